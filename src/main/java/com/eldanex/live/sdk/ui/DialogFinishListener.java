/*
 * Click listener that finishes the fragment's activity whichever button is pressed.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

class DialogFinishListener implements DialogInterface.OnClickListener {
    final RoomDialogFragment fragment;

    DialogFinishListener(RoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing activity after finishing makes later clicks do nothing instead of finishing
        // twice.
        if (fragment.activity != null) {
            fragment.activity.finish();
            fragment.activity = null;
        }
    }
}
