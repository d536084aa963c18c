/*
 * An Animation that forwards each frame's interpolated time to the scroller's applyAnimation and
 * leaves the Transformation unchanged.
 */
package com.eldanex.live.lib.widget.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Scroll Animation helper class.
 *
 */
class ScrollAnimation extends Animation {

    final RefreshScroller controller;

    ScrollAnimation(RefreshScroller controller) {
        this.controller = controller;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        controller.applyAnimation(interpolatedTime);
    }
}
