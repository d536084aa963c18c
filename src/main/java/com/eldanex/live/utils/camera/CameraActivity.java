package com.eldanex.live.utils.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.eldanex.live.R;

/**
 * The app's own camera, for the models that HeadImgModifyActivity sends here instead of the
 * system camera (request 102): CameraFragment takes the photo, EditSavePhotoFragment saves it,
 * and the saved file's Uri goes back as the result's data.
 */
public class CameraActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.li_activity_camera);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.camera_container_view, CameraFragment.newInstance(), CameraFragment.TAG)
                    .commit();
        }
    }

    public void onPhotoSaved(Uri uri) {
        setResult(Activity.RESULT_OK, new Intent().setData(uri));
        finish();
    }
}
