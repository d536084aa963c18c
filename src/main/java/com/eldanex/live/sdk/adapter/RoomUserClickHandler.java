/*
 * Replaces openPersonalPage so that a tapped user opens RoomUserInfoDialog2 with the RoomManager
 * given at construction.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.widget.TextView;

import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.ui.RoomUserInfoDialog2;

public class RoomUserClickHandler extends AttentionFansListAdapter {

    private RoomManager roomManager;
    /** 0 while the dialog lists follows or fans in this adapter. */
    private int mode;

    public RoomUserClickHandler(Context context, AttentionActionListener listener, RoomManager manager) {
        super(context, listener);
        roomManager = manager;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void openPersonalPage(TextView textView) {
        // The listener's onLoginRequired is called first when a listener is set. The dialog opens
        // either way, using the user id read from the TextView's Long tag.
        if (listener != null) {
            listener.onLoginRequired();
        }
        long userId = (Long) textView.getTag();

        RoomUserInfoDialog2 dialog2 = new RoomUserInfoDialog2(context, roomManager);
        dialog2.setUserId(userId);
        dialog2.show();
    }
}
