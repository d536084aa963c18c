package com.eldanex.live.utils.camera;

import android.hardware.Camera;
import android.view.View;

/**
 * Switches between the back camera and the front one (where the device has one).
 */
class SwitchCameraListener implements View.OnClickListener {

    final CameraFragment fragment;

    SwitchCameraListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            fragment.cameraId = fragment.getBackCameraId();
        } else {
            fragment.cameraId = fragment.getDefaultCameraId();
        }
        fragment.reopenCamera();
    }
}
