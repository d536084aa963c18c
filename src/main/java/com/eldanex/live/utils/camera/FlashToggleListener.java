/*
 * Each tap moves CameraFragment's flashMode one step through the cycle, then refreshes the label
 * and reapplies the camera parameters.
 */
package com.eldanex.live.utils.camera;

import android.hardware.Camera;
import android.view.View;

/**
 * Steps the flash through auto, on and off, and applies it to the camera.
 */
class FlashToggleListener implements View.OnClickListener {

    final CameraFragment fragment;

    FlashToggleListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The comparison ignores case. Any value other than auto or on, null included, falls to
        // the last branch, so an unset mode starts the cycle at auto.
        if (Camera.Parameters.FLASH_MODE_AUTO.equalsIgnoreCase(fragment.flashMode)) {
            fragment.flashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (Camera.Parameters.FLASH_MODE_ON.equalsIgnoreCase(fragment.flashMode)) {
            fragment.flashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else {
            fragment.flashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        // These calls take no argument, so they come after flashMode is set.
        fragment.updateFlashLabel();
        fragment.configureParameters();
    }
}
