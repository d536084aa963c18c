/*
 * Heartbeat loop: every 3 seconds it clears the owner's handler queue, re-posts itself, then runs
 * the keep-alive check.
 */
package com.eldanex.live.sdk.room;

class KeepAliveTask implements Runnable {

    KeepAliveTask(MediaCmdHandler mediaCmdHandler) {
        this.owner = mediaCmdHandler;
    }

    @Override
    public void run() {
        owner.handler.removeCallbacksAndMessages(null);
        owner.handler.postDelayed(this, 3000);
        owner.doSendKeepAlive();
    }

    final MediaCmdHandler owner;
}
