package com.eldanex.live.utils.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.eldanex.live.utils.ImageUtils;

import java.io.File;

/**
 * The photo of EditSavePhotoFragment: decoded from the camera's JPEG, and saved as a PNG in the
 * app's photo folder (ImageUtils.PHOTO_DIR).
 */
public class PhotoUtils {

    public static Bitmap decodeBytes(Context context, byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The file's Uri, or null when it could not be written.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        String filename = System.currentTimeMillis() + ".png";
        if (!ImageUtils.saveBitmap(bitmap, ImageUtils.PHOTO_DIR, filename)) {
            return null;
        }
        return Uri.fromFile(new File(ImageUtils.PHOTO_DIR, filename));
    }
}
