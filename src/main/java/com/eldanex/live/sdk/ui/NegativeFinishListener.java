/*
 * Click listener that finishes the fragment's activity only when the negative button is pressed.
 * Every other button is ignored.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

class NegativeFinishListener implements DialogInterface.OnClickListener {
    final RoomDialogFragment fragment;

    NegativeFinishListener(RoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // The null check and reset let only the first negative click finish the activity.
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
