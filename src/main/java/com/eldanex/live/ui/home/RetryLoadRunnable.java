/*
 * Posts retryLoadRunnableMsg to the activity's handler, so the reload runs in that handler's
 * message handling.
 */
package com.eldanex.live.ui.home;

/**
 * Asks for the recommended anchors again.
 */
class RetryLoadRunnable implements Runnable {

	final RecommendActivity activity;

	RetryLoadRunnable(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(RecommendActivity.retryLoadRunnableMsg);
	}
}
