/*
 * Countdown for GiftDialog's timed gifts. Each tick writes the remaining whole seconds to
 * timerText (3,400 ms shows 3); finishing hides the text and clears timerRunning so the next send
 * starts it again.
 */
package com.eldanex.live.sdk.ui;

import android.os.CountDownTimer;
import android.view.View;

class GiftDialogTimer extends CountDownTimer {
    final GiftDialog dialog;

    GiftDialogTimer(GiftDialog giftDialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        dialog = giftDialog;
    }

    @Override
    public void onTick(long used) {
        long seconds = used / 1000L;
        dialog.timerText.setText(seconds + "");
        dialog.timerRunning = true;

    }

    @Override
    public void onFinish() {
        dialog.timerText.setVisibility(View.GONE);
        dialog.timerRunning = false;
    }
}
