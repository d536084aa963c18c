/*
 * Fades out one of GiftShowContainer's two display slots on request: message 1 fades firstLayout,
 * message 2 fades secondLayout, and any other message is ignored.
 */
package com.eldanex.live.sdk.ui;

import android.os.Handler;
import android.os.Message;

class GiftContainerHandler extends Handler {
    final GiftShowContainer container;

    GiftContainerHandler(GiftShowContainer giftShowContainer) {
        container = giftShowContainer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                container.firstLayout.fadeOut();
                break;
            case 2:
                container.secondLayout.fadeOut();
                break;
        }

    }
}
