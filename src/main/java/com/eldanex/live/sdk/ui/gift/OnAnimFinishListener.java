/*
 * Callback that gift animations invoke once their display time has elapsed.
 */
package com.eldanex.live.sdk.ui.gift;

public interface OnAnimFinishListener {

	/**
	 * 动画播放完成时调用此方法
	 */
	void onFinish();
}
