/*
 * Handles the room exit confirmation dialog: only the positive button finishes the activity, and
 * any other button does nothing.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

class RoomExitDialogListener implements DialogInterface.OnClickListener {
    final RoomActivity activity;

    RoomExitDialogListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.finish();
                break;
        }
    }
}
