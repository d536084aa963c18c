/*
 * Handles the buttons of a MessagePanel dialog: the positive button asks the SDK room callback to
 * start a recharge, the negative button dismisses the dialog, and any other button is ignored.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

import com.eldanex.live.sdk.LiveSdkManager;

class MessageDialogClickListener implements DialogInterface.OnClickListener {
    final MessagePanel panel;

    MessageDialogClickListener(MessagePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                LiveSdkManager.getInstance().getRoomCallback().startRecharge();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            default:
                break;
        }
    }
}
