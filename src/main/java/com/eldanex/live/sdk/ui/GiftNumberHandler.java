/*
 * Drives GiftNumberView's redraw loop. Message 1 marks the view running, requests a redraw and
 * immediately re-posts itself, so redraws continue. Message 2 sets needReset, clears running and
 * drops pending messages of both kinds, ending the loop.
 */
package com.eldanex.live.sdk.ui;

import android.os.Handler;
import android.os.Message;

class GiftNumberHandler extends Handler {
    final GiftNumberView giftNumView;

    GiftNumberHandler(GiftNumberView giftNumberView) {
        giftNumView = giftNumberView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                giftNumView.isRunning = true;
                giftNumView.postInvalidate();
                removeMessages(1);
                sendEmptyMessage(1);
                break;
            case 2:
                giftNumView.needReset = true;
                giftNumView.isRunning = false;
                removeMessages(2);
                removeMessages(1);
                break;
        }


    }
}
