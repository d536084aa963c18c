/*
 * Handles a button press on the logout dialog. The positive button posts a LogoutDelayTask to a
 * new Handler on the calling thread, to run 200 ms later; every other button does nothing.
 */
package com.eldanex.live.ui.personal;

import android.content.DialogInterface;
import android.os.Handler;

class LogoutClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                Handler handle = new Handler();
                handle.postDelayed(new LogoutDelayTask(this), 200);
                break;

            default:
                break;
        }
    }
}
