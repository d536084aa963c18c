/*
 * Runnable that re-registers with the push SDK using the manager's context; PushManager posts it
 * after a registration error.
 */
package com.eldanex.live.service;

import com.tencent.android.tpush.XGPushManager;

class PushRegisterTask implements Runnable {
    final PushManager manager;

    PushRegisterTask(PushManager manager){
        this.manager=manager;
    }

    @Override
    public void run() {
        XGPushManager.registerPush(manager.context);
    }
}
