/*
 * Posted once navigate requests go unanswered too many times; running it publishes a Kind event
 * with value -1 on the event bus.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.model.Kind;

class DisconnectNotifyTask implements Runnable {
    DisconnectNotifyTask(NavigateCmdHandler navigateCmdHandler) {
        this.owner = navigateCmdHandler;
    }

    @Override
    public void run() {
        EventBusHelper.getInstance().post(new Kind(-1));
    }

    final NavigateCmdHandler owner;
}
