/*
 * Menu item action for one chat entry: on click it asks chatHistory to turn the admin operation
 * off for the entry's timestamp in the current room.
 */
package com.eldanex.live.sdk.ui;

import com.eldanex.live.lib.widget.ui.MenuItem;
import com.eldanex.live.lib.widget.ui.MenuItemClickListener;
import com.eldanex.live.sdk.model.Timestamp;

class RoomItemDismissListener implements MenuItemClickListener {
    final RoomBaseActivity activity;
    final Timestamp item;

    RoomItemDismissListener(RoomBaseActivity activity, Timestamp item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(MenuItem mi) {
        activity.chatHistory.adminOperationOff(item.timestamp, activity.roomParams.roomId);
    }
}
