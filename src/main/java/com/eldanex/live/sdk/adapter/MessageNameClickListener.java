/*
 * Opens a user info dialog when a chat line's name view is tapped. The dialog is chosen by whether
 * the Long tag on the message text matches the uid from LiveSdkManager.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.ui.RoomUserInfoDialog;
import com.eldanex.live.sdk.ui.RoomUserInfoDialog2;

class MessageNameClickListener implements View.OnClickListener {

    final MessageViewHolder holder;
    final MessageAdapter adapter;


    MessageNameClickListener(MessageViewHolder holder, MessageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        long userId = (Long) holder.messageText.getTag();

        // An id equal to LiveSdkManager's uid gets RoomUserInfoDialog via setRoomUserId. Any other
        // id gets RoomUserInfoDialog2 via setUserId, and both receive the adapter's RoomManager.
        if (userId == LiveSdkManager.getInstance().getUid()) {
            RoomUserInfoDialog dialog = new RoomUserInfoDialog(v.getContext(), holder.adapter.roomManager);
            dialog.setRoomUserId(userId);
            dialog.show();
        } else {
            RoomUserInfoDialog2 dialog2 = new RoomUserInfoDialog2(v.getContext(), holder.adapter.roomManager);
            dialog2.setUserId(userId);
            dialog2.show();
        }
    }
}
