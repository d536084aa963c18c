/*
 * Click listener that finishes the fragment's activity only when the positive button is pressed.
 * Every other button is ignored.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

class PositiveFinishListener implements DialogInterface.OnClickListener {
    final RoomDialogFragment fragment;

    PositiveFinishListener(RoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The null check and reset let only the first positive click finish the activity.
                if (fragment.activity != null) {
                    fragment.activity.finish();
                    fragment.activity = null;
                }
                break;
            default:
                break;
        }
    }
}
