/*
 * Handles the buttons of GiftDialog's no-money dialog: the negative button dismisses it if the
 * interface is non-null, and the positive button opens recharge through the room callback. Other
 * button codes do nothing.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

import com.eldanex.live.sdk.LiveSdkManager;

class RechargeDialogListener implements DialogInterface.OnClickListener {
    final GiftDialog dialog;

    RechargeDialogListener(GiftDialog giftDialog) {
        dialog = giftDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                if (dialogInterface != null)
                    dialogInterface.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                LiveSdkManager.getInstance().getRoomCallback().startRecharge();
                break;
        }
    }
}
