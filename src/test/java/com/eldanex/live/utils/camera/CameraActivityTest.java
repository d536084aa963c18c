/*
 * Drives CameraActivity end to end under Robolectric: a shadow back camera is registered, a small
 * JPEG is fed to CameraFragment.onPictureTaken as if the shutter fired, and the test then clicks
 * save on the edit fragment and checks the activity's OK result and the decoded file.
 */
package com.eldanex.live.utils.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.eldanex.live.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

/**
 * The app's own camera (HeadImgModifyActivity's request 102 on some models): the photo the camera
 * hands CameraFragment goes to EditSavePhotoFragment, whose save button writes it and hands its
 * file back as the activity's result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraActivityTest {

    @Test
    public void aTakenPhotoIsSavedAndItsFileReturned() throws Exception {
        // Registered as camera id 0 before the activity is built, so the camera code finds a
        // back-facing sensor mounted at 90 degrees.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // setup runs create, start, resume and visible, so the fragments are attached when the
        // lookup below runs.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraFragment camera = (CameraFragment) activity.getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
        assertNotNull(camera);

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 landscape frame, so a rotation shows up as swapped sides.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // what the camera hands over when the shutter is pressed
        camera.onPictureTaken(jpeg.toByteArray(), null);
        // Applies the fragment change that follows onPictureTaken, then idles the main looper so
        // posted work finishes before the edit fragment is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment edit = activity.getSupportFragmentManager().findFragmentById(R.id.camera_container_view);
        assertTrue(edit instanceof EditSavePhotoFragment);
        edit.getView().findViewById(R.id.savePhoto).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Uri uri = shadow.getResultIntent().getData();
        File saved = new File(uri.getPath());
        assertTrue(saved.getPath(), saved.exists());
        // turned upright: the back camera's sensor lies at 90 degrees
        Bitmap photo = BitmapFactory.decodeFile(saved.getPath());
        // Rotating a 40x30 frame by 90 degrees gives 30 wide and 40 high.
        assertEquals(30, photo.getWidth());
        assertEquals(40, photo.getHeight());
    }
}
