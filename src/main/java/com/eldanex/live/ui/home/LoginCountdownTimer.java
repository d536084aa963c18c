package com.eldanex.live.ui.home;

import android.os.CountDownTimer;

import com.eldanex.live.R;

/**
 * The wait before another code may be asked for: the code button counts the seconds down, then
 * is enabled again.
 */
class LoginCountdownTimer extends CountDownTimer {

    final PhoneLoginActivity activity;

    LoginCountdownTimer(PhoneLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getCodeButton.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText(R.string.get_permission_code);
        activity.getCodeButton.setEnabled(true);
    }
}
