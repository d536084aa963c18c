/*
 * Delayed retry posted after a failed token report; it runs uploadTokenIfReady again.
 */
package com.eldanex.live.service;

class TokenUploadTask implements Runnable {
    final PushManager manager;
    TokenUploadTask(PushManager manager){
        this.manager=manager;
    }
    @Override
    public void run() {
        manager.uploadTokenIfReady();
    }
}
