package com.eldanex.live.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the cards have come in, their names and levels are shown and the buttons take taps.
 */
class AnimationEndListener extends AnimatorListenerAdapter {

	final RecommendActivity activity;

	AnimationEndListener(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.handler.sendEmptyMessage(RecommendActivity.showInfoAnimationMsg);
	}
}
