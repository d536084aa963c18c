/*
 * Show listener that forces an AlertDialog's positive button onto one line once the dialog is
 * shown, after its buttons have been created.
 */
package com.eldanex.live.sdk.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

class ButtonSingleLineOnShowListener implements DialogInterface.OnShowListener {
    final RoomDialogFragment fragment;

    ButtonSingleLineOnShowListener(RoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        // getButton returns null when the dialog has no positive button.
        if (b != null) {
            b.setSingleLine(true);
        }
    }
}
