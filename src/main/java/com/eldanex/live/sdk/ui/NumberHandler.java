package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

/**
 * The no-diamonds dialog of the guard page: its recharge button starts a recharge.
 */
class NumberHandler implements DialogInterface.OnClickListener {

    final GuardListActivity activity;

    NumberHandler(GuardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.startRecharge();
        }
    }
}
