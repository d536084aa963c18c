/*
 * Fresco postprocessor that passes each decoded bitmap to its RoomLoadingView's blur, which
 * rewrites the bitmap in place.
 */
package com.eldanex.live.sdk.ui;

import android.graphics.Bitmap;

class BlurPostprocessor extends com.facebook.imagepipeline.request.BasePostprocessor {
    final RoomLoadingView view;

    BlurPostprocessor(RoomLoadingView view) {
        this.view = view;
    }

    @Override
    public String getName() {
        return "redMeshPostprocessor";
    }

    @Override
    public void process(Bitmap bitmap) {
        view.blur(bitmap);
    }
}
