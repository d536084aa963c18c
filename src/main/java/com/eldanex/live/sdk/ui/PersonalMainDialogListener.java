package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

class PersonalMainDialogListener implements DialogInterface.OnClickListener {
    final PersonalMainActivity activity;

    PersonalMainDialogListener(PersonalMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface arg0, final int arg1) {
        // Only the positive button acts, by blocking activity.userId. Other buttons do nothing.
        if (arg1 == DialogInterface.BUTTON_POSITIVE) {
            activity.presenter.setBlack(activity.userId, true);
        }
    }


}
