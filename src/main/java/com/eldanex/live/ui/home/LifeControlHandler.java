/*
 * Routes messages to a LifeControlFragment held by WeakHandler. Code 0 shows a message selected by
 * arg1, code 1 clears the queues and code 3 drains the main queue.
 */
package com.eldanex.live.ui.home;

import android.os.Looper;
import android.os.Message;

import com.eldanex.live.utils.WeakHandler;

class LifeControlHandler extends WeakHandler<LifeControlFragment> {

    public LifeControlHandler(LifeControlFragment owner, Looper looper) {
        super(owner, looper);
    }

    @Override
    protected void dispatchMessage(LifeControlFragment owner, Message msg) {
        // Codes 2 and any others fall through to default and are ignored.
        switch (msg.what) {
            case 0:
                owner.showMessage(msg.arg1);
                break;
            case 1:
                owner.clearQueues();
                break;
            case 3:
                owner.drainMainQueue();
                break;
            default:
                break;

        }
    }
}
