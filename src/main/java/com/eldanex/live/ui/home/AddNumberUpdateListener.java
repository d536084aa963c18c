package com.eldanex.live.ui.home;

import android.animation.ValueAnimator;

/**
 * When the "+N" text has faded, it is hidden and the next group comes.
 */
class AddNumberUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final RecommendActivity activity;

	AddNumberUpdateListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		if (animation.getAnimatedFraction() >= 1f) {
			activity.handler.sendEmptyMessage(RecommendActivity.hideAddNumberAnimationMsg);
		}
	}
}
