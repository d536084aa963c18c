/*
 * An Animation that, on each frame, hands its interpolated time to the view's
 * setNormalScrollFromYVelocity and never touches the Transformation.
 */
package com.eldanex.live.lib.widget.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation helper class.
 *
 */
class PullRefreshAnimation extends Animation {

    final PullToRefreshView view;

    PullRefreshAnimation(PullToRefreshView view) {
        this.view = view;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        view.setNormalScrollFromYVelocity(interpolatedTime);
    }
}
