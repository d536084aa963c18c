package com.eldanex.live.utils.camera;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held, in steps of 90 degrees, so that CameraFragment can turn the
 * photo to match the moment of the tap (rememberOrientation).
 */
public class OrientationManager extends OrientationEventListener {

    private int currentOrientation;
    private int rememberedOrientation;

    public OrientationManager(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            currentOrientation = ((orientation + 45) / 90 * 90) % 360;
        }
    }

    public void rememberOrientation() {
        rememberedOrientation = currentOrientation;
    }

    public int getRememberedOrientation() {
        return rememberedOrientation;
    }
}
