/*
 * Photo capture screen built on the android.hardware.Camera API, with cover views sized beside the
 * preview. The camera is opened and the preview started when the preview surface is created, and
 * the camera is released in onStop; reopenCamera repeats the same release, open and start
 * sequence. Camera id, flash mode and ImageParameters survive recreation through the
 * saved-instance Bundle, and the cover sizes measured on first layout are reapplied from them. A
 * shutter press fixes the device orientation, and onPictureTaken combines it with the sensor
 * orientation into a rotation that goes with the JPEG bytes to EditSavePhotoFragment, which
 * replaces this fragment on the back stack.
 */
package com.eldanex.live.utils.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldanex.live.R;

import java.io.IOException;
import java.util.List;

@SuppressLint("NewApi")
public class CameraFragment extends Fragment implements Camera.PictureCallback, SurfaceHolder.Callback {

    public static final String TAG = CameraFragment.class.getSimpleName();

    SquareCameraPreview preview;
    /**
     * Set in surfaceCreated and used by startPreview to bind the preview, so the preview cannot
     * start before the surface exists.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Null whenever no camera is held; every path that touches it checks this except stopPreview,
     * whose callers check first.
     */
    private Camera camera;

    /**
     * Created in onAttach because it needs the Activity, enabled in onViewCreated and disabled in
     * onStop.
     */
    private OrientationManager orientationListener;

    int cameraId;
    /**
     * Holds a Camera.Parameters FLASH_MODE_* string, applied only when the device lists it as
     * supported.
     */
    String flashMode;
    ImageParameters imageParameters;

    public static Fragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        orientationListener = new OrientationManager(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh start uses the back camera and auto flash; a recreation reads back the values
        // onSaveInstanceState stored under the same keys.
        if (savedInstanceState == null) {
            cameraId = getBackCameraId();
            flashMode = Camera.Parameters.FLASH_MODE_AUTO;
            imageParameters = new ImageParameters();
        } else {
            cameraId = savedInstanceState.getInt("camera_id");
            flashMode = savedInstanceState.getString("flash_mode");
            imageParameters = savedInstanceState.getParcelable("image_info");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.camera_container_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orientationListener.enable();

        preview = (SquareCameraPreview) view.findViewById(R.id.camera_preview_view);
        // Registering this callback makes surfaceCreated open the camera and start the preview
        // once the surface is ready.
        preview.getHolder().addCallback(this);

        final View topSquare = view.findViewById(R.id.topSquare);
        final View bottomSquare = view.findViewById(R.id.bottomSquare);

        // Recomputed from the current configuration on every creation, so a restored value is
        // overridden after a rotation.
        imageParameters.portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // On first creation the cover sizes are measured after layout by PreviewLayoutListener;
        // after recreation the stored coverHeight or coverWidth is reapplied directly, heights in
        // portrait and widths in landscape.
        if(savedInstanceState == null) {
            ViewTreeObserver vto = preview.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new PreviewLayoutListener(this, topSquare, bottomSquare));
        } else {
            if(imageParameters.isPortrait()) {
                topSquare.getLayoutParams().height = imageParameters.coverHeight;
                bottomSquare.getLayoutParams().height = imageParameters.coverHeight;
            } else {
                topSquare.getLayoutParams().width = imageParameters.coverWidth;
                bottomSquare.getLayoutParams().width = imageParameters.coverWidth;
            }
        }

        ImageView switchCamera = (ImageView) view.findViewById(R.id.changeCamera);
        switchCamera.setOnClickListener(new SwitchCameraListener(this));

        View toggleFlash = view.findViewById(R.id.flashContainer);
        toggleFlash.setOnClickListener(new FlashToggleListener(this));
        updateFlashLabel();

        ImageView takePhoto = (ImageView) view.findViewById(R.id.takePicture);
        takePhoto.setOnClickListener(new CaptureListener(this));
    }

    /**
     * Does nothing without a view; a flash mode other than auto, on or off leaves the text as it
     * was.
     */
    final void updateFlashLabel() {
        View view = getView();
        if(view != null) {
            TextView textView = (TextView) view.findViewById(R.id.flashText);

            if (Camera.Parameters.FLASH_MODE_AUTO.equalsIgnoreCase(flashMode)) {
                textView.setText("Auto");

            } else if (Camera.Parameters.FLASH_MODE_ON.equalsIgnoreCase(flashMode)) {
                textView.setText("On");

            } else if (Camera.Parameters.FLASH_MODE_OFF.equalsIgnoreCase(flashMode)) {
                textView.setText("Off");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("camera_id", cameraId);
        outState.putString("flash_mode", flashMode);
        outState.putParcelable("image_info", imageParameters);
        super.onSaveInstanceState(outState);
    }

    private void animateViews(View cameraView,View topSquare) {
        // Each view gets its own 800 ms accelerate-decelerate OrientationAnimation built from the
        // current imageParameters.
        OrientationAnimation anim = new OrientationAnimation(cameraView, imageParameters);
        anim.setDuration(800);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        cameraView.startAnimation(anim);

        anim = new OrientationAnimation(topSquare, imageParameters);
        anim.setDuration(800);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        topSquare.startAnimation(anim);
    }

    private void openCamera(int id) {
        try {
            // A failed open, for example when another app holds the camera, is only printed;
            // camera is left unassigned, and startPreview then returns early if it is still null.
            camera = Camera.open(id);
            preview.setCamera(camera);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        setCameraDisplayOrientation();
        configureParameters();

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        camera.stopPreview();
        preview.setCamera(null);
    }

    private void setCameraDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        // Get the rotation of the screen to adjust the preview image accordingly
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }


        int result;
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: sensor 270 with the display at 90 gives (270 + 90) % 360 = 0,
            // and mirror compensation gives (360 - 0) % 360 = 0.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // Compensate for the mirror of the front camera
        } else {
            // Back camera example: sensor 90 with the display at 0 gives (90 - 0 + 360) % 360 =
            // 90; adding 360 keeps the value non-negative.
            result = (info.orientation - degrees + 360) % 360;
        }
        // Both angles are kept in imageParameters, which is saved with the fragment state and
        // handed on with each captured photo.
        imageParameters.displayOrientationDegrees = result;
        imageParameters.layoutOrientationDegrees = degrees;

        camera.setDisplayOrientation(imageParameters.displayOrientationDegrees);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    final void configureParameters() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size previewSize = getOptimalPreviewSize(parameters);
        Camera.Size pictureSize = getOptimalPictureSize(parameters);

        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);

        // Set continuous picture focus, if it's supported
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        // Needs the fragment view, which exists here because configuration only runs after
        // onViewCreated has registered the surface callback.
        View toggleFlash = getView().findViewById(R.id.flashContainer);
        // Set the flash mode
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if flash mode is supported
        if(flashModes != null && flashModes.contains(flashMode)) {
            // Reached only when the device reports flash modes that include this one;
            // getSupportedFlashModes returns null on devices without flash.
            parameters.setFlashMode(flashMode);
            toggleFlash.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the control's layout space.
            toggleFlash.setVisibility(View.INVISIBLE);
        }
        camera.setParameters(parameters);
    }

    private Camera.Size getOptimalPreviewSize(Camera.Parameters parameters) {
        return chooseOptimalSize(parameters.getSupportedPreviewSizes(), 640);
    }

    private Camera.Size getOptimalPictureSize(Camera.Parameters parameters) {
        return chooseOptimalSize(parameters.getSupportedPictureSizes(), 1280);
    }

    /**
     * The widest 4:3 size, or the last listed size if there is none
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> sizes, int targetWidth) {
        Camera.Size optimalSize = null;

        for (Camera.Size size : sizes) {
            // Integer division makes this an approximate 4:3 test: 1280x960 gives 320 and 320 and
            // passes, while 1280x720 gives 320 and 240 and fails.
            boolean is4To3Ratio = size.width / 4 == size.height / 3;
            boolean isLargeEnough = (optimalSize == null || size.width > optimalSize.width);
            if (is4To3Ratio && isLargeEnough) {
                optimalSize = size;
            }
        }

        return optimalSize == null ? sizes.get(sizes.size() - 1) : optimalSize;
    }

    /**
     * Releases the held camera before opening cameraId again, since an id that is still held
     * cannot be opened a second time.
     */
    final void reopenCamera() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
        openCamera(cameraId);
        startPreview();
    }

    final int getDefaultCameraId() {
        return getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : getBackCameraId();
    }

    final int getBackCameraId() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    final void capturePhoto() {
        if (camera == null) {
            return;
        }
        // The orientation is fixed at shutter press, so moving the device while the picture is
        // taken does not change the rotation computed in onPictureTaken.
        orientationListener.rememberOrientation();
        // Only the JPEG callback is given; the encoded bytes arrive in onPictureTaken on this
        // fragment.
        camera.takePicture(null, null, null, CameraFragment.this);
    }

    @Override
    public void onStop() {
        // Releasing here frees the camera for other apps; surfaceCreated opens it again the next
        // time a surface is created.
        orientationListener.disable();
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
        super.onStop();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera(cameraId);
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // do nothing
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are handled: request code 1 is consumed without action and
            // other codes go to the superclass.
            switch (requestCode) {
                case 1:
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        // The rotation is computed before the replace below; the back stack entry lets Back return
        // to the camera, and while the editor is shown this fragment stops and releases the camera
        // in onStop.
        int orientation = getPhotoRotation();

        // Start a new fragment to edit and save the photo
        getFragmentManager().beginTransaction()
                .replace(R.id.camera_container_view, EditSavePhotoFragment.newInstance(bytes, orientation, imageParameters.getSnapshot()), EditSavePhotoFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    private int getPhotoRotation() {
        int rotation;
        int orientation = orientationListener.getRememberedOrientation();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front example: sensor 270 and remembered 90 give (270 - 90 + 360) % 360 = 180; back
            // example: sensor 90 and remembered 90 give (90 + 90) % 360 = 180.
            rotation = (info.orientation - orientation + 360) % 360;
        } else { // Back-facing
            rotation = (info.orientation + orientation) % 360;
        }

        return rotation;
    }
}
