/*
 * Drives a CountdownTextView: each tick writes the remaining whole seconds, and on finish the view
 * removes itself from its parent if it still has one.
 */
package com.eldanex.live.sdk.ui;

import android.os.CountDownTimer;
import android.view.ViewGroup;

class CountdownTicker extends CountDownTimer {
    final CountdownTextView view;

    CountdownTicker(CountdownTextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Integer division drops the fraction, e.g. 3999 ms left shows 3.
        view.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
