package com.eldanex.live.utils.camera;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its centre to the screen's rotation (layoutOrientationDegrees), so that it
 * stays upright as the device turns.
 */
public class OrientationAnimation extends Animation {

    private final View view;
    private final float toDegrees;

    public OrientationAnimation(View view, ImageParameters imageParameters) {
        this.view = view;
        this.toDegrees = -imageParameters.layoutOrientationDegrees;
        setFillAfter(true);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        t.getMatrix().setRotate(toDegrees * interpolatedTime, view.getWidth() / 2f, view.getHeight() / 2f);
    }
}
