/*
 * Posted 200 ms after start is tapped; sends the dialog's stored room name as a Text event, then
 * dismisses the dialog.
 */
package com.eldanex.live.sdk.ui;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.model.Text;

class StartLiveTask implements Runnable {

    final CreateRoomDialog dialog;

    StartLiveTask(CreateRoomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        EventBusHelper.getInstance().post(new Text(dialog.roomName));
        dialog.dismiss();
    }
}
