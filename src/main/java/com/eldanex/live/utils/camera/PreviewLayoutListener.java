package com.eldanex.live.utils.camera;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the preview is laid out, sizes the two covers so that what is left of the preview is a
 * square, and keeps their size in the image parameters (restored from there after a restart).
 */
class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CameraFragment fragment;
    final View topSquare;
    final View bottomSquare;

    PreviewLayoutListener(CameraFragment fragment, View topSquare, View bottomSquare) {
        this.fragment = fragment;
        this.topSquare = topSquare;
        this.bottomSquare = bottomSquare;
    }

    @Override
    public void onGlobalLayout() {
        View preview = fragment.preview;
        int width = preview.getWidth();
        int height = preview.getHeight();
        ImageParameters imageParameters = fragment.imageParameters;
        if (imageParameters.isPortrait()) {
            imageParameters.coverHeight = Math.max(0, (height - width) / 2);
            topSquare.getLayoutParams().height = imageParameters.coverHeight;
            bottomSquare.getLayoutParams().height = imageParameters.coverHeight;
        } else {
            imageParameters.coverWidth = Math.max(0, (width - height) / 2);
            topSquare.getLayoutParams().width = imageParameters.coverWidth;
            bottomSquare.getLayoutParams().width = imageParameters.coverWidth;
        }
        topSquare.requestLayout();
        bottomSquare.requestLayout();
        preview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
