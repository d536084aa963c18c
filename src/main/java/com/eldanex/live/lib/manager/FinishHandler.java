package com.eldanex.live.lib.manager;

/**
 * Told of every finish of a lib screen (BaseFragmentActivity.finish). Nothing in the app waits
 * on finishes, so there is no one to tell yet.
 */
public final class FinishHandler {

	private static final FinishHandler instance = new FinishHandler();

	private FinishHandler() {
	}

	public static FinishHandler getInstance() {
		return instance;
	}

	public void onFinish() {
	}
}
