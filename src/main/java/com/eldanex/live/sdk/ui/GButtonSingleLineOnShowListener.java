/*
 * Show listener that sets the positive button of a ButtonHolderDialog to single-line text once the
 * dialog is shown. That button must be a GButton.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.lib.widget.ui.GButton;

class GButtonSingleLineOnShowListener implements DialogInterface.OnShowListener {
    final RoomDialogFragment fragment;

    GButtonSingleLineOnShowListener(RoomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        GButton b = (GButton) ((ButtonHolderDialog) dialog).getPositiveButton();
        // With no positive button there is nothing to change.
        if (b != null) {
            b.setSingleLine(true);
        }
    }
}
