package com.eldanex.live.sdk.ui;

/**
 * Reopens the prompt with the code and password captured by the listener that posted it.
 */
class RetryPasswordRunnable implements Runnable {
    final PasswordConfirmListener listener;

    RetryPasswordRunnable(PasswordConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.activity.showRoomDialog(listener.code, listener.password);
    }
}
