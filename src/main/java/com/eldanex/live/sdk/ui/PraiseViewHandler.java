/*
 * Runs the praise animation on a Handler. Message 0 invalidates the view every interval ms while
 * running is true. Message 1 adds one bullet and reschedules itself every 200 ms until
 * view.pendingPraise drops to 0.
 */
package com.eldanex.live.sdk.ui;

import android.os.Handler;
import android.os.Message;

/**
 * 封装点赞动画的handler
 */
class PraiseViewHandler extends Handler {
    final PraiseView view;
    public int interval = 0;
    public boolean running;

    PraiseViewHandler(PraiseView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: { // 重绘
                if (running) {
                    view.postInvalidate();
                    sendEmptyMessageDelayed(0, interval);
                }
            }
            break;
            case 1: { // 点赞
                // Clearing queued 1 messages keeps a single chain, e.g. a pendingPraise of 3
                // yields three bullets 200 ms apart.
                removeMessages(1);
                view.pendingPraise--;
                view.addBullet();
                if (view.pendingPraise > 0) {
                    sendEmptyMessageDelayed(1, 200);
                }
            }
            break;
        }
    }

    final void startRedraw() {
        // The running check stops a second call from starting a parallel redraw chain.
        if (!running) {
            view.lastDrawTime = System.currentTimeMillis();
            running = true;
            sendEmptyMessageDelayed(0, 0);
        }
    }
}
