/*
 * Forwards each click on its view to the capturePhoto of the CameraFragment it was built with.
 */
package com.eldanex.live.utils.camera;

import android.view.View;

class CaptureListener implements View.OnClickListener {

    final CameraFragment fragment;

    CaptureListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.capturePhoto();
    }
}
