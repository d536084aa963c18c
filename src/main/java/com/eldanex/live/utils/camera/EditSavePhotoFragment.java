/*
 * Shows a captured photo for confirmation and saves it. newInstance packs the photo bytes,
 * rotation and ImageParameters into the arguments Bundle, and onViewCreated decodes and rotates
 * the bytes into the ImageView and sizes the bottom cover from the stored cover dimensions.
 * savePhoto later takes the bitmap back out of that ImageView, stores it through PhotoUtils and
 * hands the resulting Uri to the hosting CameraActivity.
 */
package com.eldanex.live.utils.camera;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eldanex.live.R;

public class EditSavePhotoFragment extends Fragment {

    public static final String TAG = EditSavePhotoFragment.class.getSimpleName();

    public static Fragment newInstance(byte[] bitmapBytes, int rotation, ImageParameters imageParameters) {
        Fragment fragment = new EditSavePhotoFragment();

        Bundle args = new Bundle();
        // Stored as fragment arguments, which survive recreation, so the photo is rebuilt from
        // these keys each time the view is created.
        args.putByteArray("bitmap_byte_array", bitmapBytes);
        args.putInt("rotation", rotation);
        args.putParcelable("image_info", imageParameters);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.camera_edit_save_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int rotation = getArguments().getInt("rotation");
        byte[] bitmapBytes = getArguments().getByteArray("bitmap_byte_array");
        ImageParameters imageParameters = getArguments().getParcelable("image_info");

        // Without ImageParameters the photo is not shown and the save button is not wired.
        if(imageParameters != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.photoView);

            imageParameters.portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

            View bottomSquare = view.findViewById(R.id.editBottomSquare);

            // Portrait sizes the cover's height and landscape its width, in the same way the
            // camera screen sizes its covers.
            if(imageParameters.portrait) {
                bottomSquare.getLayoutParams().height = imageParameters.coverHeight;
            } else {
                bottomSquare.getLayoutParams().width = imageParameters.coverWidth;
            }

            setRotatedBitmap(rotation, bitmapBytes, imageView);

            View savePicture = view.findViewById(R.id.savePhoto);
            savePicture.setOnClickListener(new SavePhotoListener(this));
        }
    }

    private void setRotatedBitmap(int rotation, byte[] bitmapBytes, ImageView imageView) {
        Bitmap bitmap = PhotoUtils.decodeBytes(getActivity(), bitmapBytes);
        // A rotation of 0 skips the copy; 90, for example, yields a bitmap with width and height
        // swapped, after which the unrotated original is recycled.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            bitmap.recycle(); // We're done with the un-rotated bitmap
            bitmap = rotated;
        }
        imageView.setImageBitmap(bitmap);
    }

    final void savePhoto() {
        View view = getView();
        if(view != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.photoView);
            // Assumes the drawable is the BitmapDrawable set by setRotatedBitmap, and the cast
            // that follows needs the host Activity to be a CameraActivity.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

            Uri uri = PhotoUtils.saveBitmap(getActivity(), bitmap);
            ((CameraActivity) getActivity()).onPhotoSaved(uri);
        }
    }
}
