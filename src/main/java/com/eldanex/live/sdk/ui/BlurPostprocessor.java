package com.eldanex.live.sdk.ui;

import android.graphics.Bitmap;

/**
 * Delegates to RoomLoadingView.blur and ignores its return value.
 */
class BlurPostprocessor extends com.facebook.imagepipeline.l.a_2 {
    final RoomLoadingView view;

    BlurPostprocessor(RoomLoadingView view) {
        this.view = view;
    }

    @Override
    public String a() {
        return "redMeshPostprocessor";
    }

    @Override
    public void a(Bitmap bitmap) {
        view.blur(bitmap);
    }
}
