/*
 * Handles clicks on the exit confirmation dialog, where only the positive button exits the app
 * through LiveApplication.getInstance2().exitApp(), and every other button does nothing here.
 */
package com.eldanex.live.ui.home;

import android.content.DialogInterface;

import com.eldanex.live.LiveApplication;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                LiveApplication.getInstance2().exitApp();
                break;
            default:
                break;
        }
    }
}
