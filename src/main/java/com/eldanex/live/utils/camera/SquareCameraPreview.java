package com.eldanex.live.utils.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The camera preview of camera_container_fragment. It keeps the 4:3 shape of the preview sizes
 * that CameraFragment chooses, so the covers above and below (or left and right) leave a square.
 */
public class SquareCameraPreview extends SurfaceView {

    private Camera camera;

    public SquareCameraPreview(Context context) {
        super(context);
    }

    public SquareCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The camera that draws here, or null once it is stopped.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            height = width * 4 / 3;
        } else {
            width = height * 4 / 3;
        }
        setMeasuredDimension(width, height);
    }
}
