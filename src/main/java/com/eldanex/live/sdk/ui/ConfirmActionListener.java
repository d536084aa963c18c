/*
 * Handles the two buttons of a confirmation dialog for a bottom-bar item. The positive button
 * dismisses the dialog and then calls handleBottomBarClick with the stored position; the negative
 * button only dismisses; any other button does nothing.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final RoomBaseActivity activity;
    final int position;

    ConfirmActionListener(RoomBaseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.handleBottomBarClick(position);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
