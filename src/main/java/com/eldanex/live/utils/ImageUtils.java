/*
 * Static photo helpers. They read an EXIF rotation, decode and rotate a bitmap, and save a bitmap
 * as PNG. They also start picker, camera and crop activities with request codes 101, 102 and 103.
 * An image picked with OPEN_DOCUMENT comes back as a content URI, which startCrop first copies to
 * a temp file through copyToTempFile. Each start method casts its Context to Activity, so callers
 * must pass an Activity.
 */
package com.eldanex.live.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.eldanex.live.lib.utils.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Computed once, when the class loads, from the external storage root plus a fixed relative
     * folder.
     */
    public static final String PHOTO_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "guagua/QiQi/photos";

    public static int readExifRotation(String filepath) {
        // The result stays 0 for an empty path, a missing tag, any other orientation value
        // (flipped ones included) or an IOException.
        int degree = 0;
        if (!TextUtils.isEmpty(filepath)) {
            try {
                ExifInterface exifInterface = new ExifInterface(filepath);
                int tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (tag) {
                    // For example, ORIENTATION_ROTATE_90 maps to 90, the clockwise degrees to pass
                    // to decodeRotatedBitmap.
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                    default:
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return degree;
    }

    public static Bitmap decodeRotatedBitmap(String filepath, int degree) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = 640;
        options.outWidth = 640;
        Bitmap bitmap = BitmapFactory.decodeFile(filepath, options);
        // With a degree of 0, or a failed decode, the bitmap comes back as decoded (or null), with
        // no scaling.
        if (degree != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degree);
            // The scale is taken from the width before rotation. For example, 960x1280 turned 90
            // degrees gives a scale of 0.5, and the 1280x960 rotated result becomes 640x480.
            float scale = 480f / bitmap.getWidth();
            matrix.postScale(scale, scale);
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (bitmap != null) {
                // The source bitmap is recycled, so the caller owns only the returned copy.
                bitmap.recycle();
            }
            return bitmap2;
        }
        return bitmap;
    }

    /**
     * Returns false when the bitmap is null, the directory or file name is empty, or writing
     * throws. It creates missing directories and replaces an existing file.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filepath, String filename) {
        boolean success = false;
        if (bitmap != null && !TextUtils.isEmpty(filepath) && !TextUtils.isEmpty(filename)) {
            ByteArrayOutputStream bos = null;
            FileOutputStream fos = null;
            try {
                File dir = new File(filepath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(filepath + File.separator + filename);
                if (file.exists()) {
                    file.delete();
                    file.createNewFile();
                }
                bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect. The whole image is
                // buffered in memory before the file is opened.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();
                fos = new FileOutputStream(file);
                fos.write(bitmapdata);
                // success is set only after the write returns. Any exception leaves it false.
                success = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed whether or not the write succeeded.
                StreamUtils.close(fos);
                StreamUtils.close(bos);
            }
        }
        return success;
    }

    /**
     * aspectX and aspectY come from outputWidth and outputHeight, while outputX and outputY come
     * from width and height. An IOException from copying the source propagates to the caller.
     */
    public static void startCrop(Context context, Uri uri, int outputWidth, int outputHeight, int width, int height, String outpath, String outname) throws IOException {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(copyToTempFile(context, uri), "image/*");
        intent.putExtra("aspectX", outputWidth);
        intent.putExtra("aspectY", outputHeight);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("crop", true);

        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // With return-data false, the cropped image is written to the output URI below, not
        // returned in the result intent.
        intent.putExtra("return-data", false);
        File path = new File(outpath);
        if (!path.exists()) {
            path.mkdirs();
        }
        intent.putExtra("output", Uri.fromFile(new File(outpath + File.separator + outname)));
        // request code of the crop result
        ((Activity) context).startActivityForResult(intent, 103);
    }

    /**
     * On API 19 and up, this copies the content behind uri into the file crop_temp in the app's
     * external files directory and returns that file's URI. Each call overwrites the same file.
     * Below 19 the input URI is returned unchanged.
     */
    public static Uri copyToTempFile(Context context, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= 19) {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            ParcelFileDescriptor pfd = null;
            try {
                pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fd = pfd.getFileDescriptor();
                inputStream = new FileInputStream(fd);
                byte[] b = new byte[4096];
                int len = -1;
                File cacheFile = new File(context.getExternalFilesDir(null), "crop_temp");
                outputStream = new FileOutputStream(cacheFile);

                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(b)) != -1) {
                    outputStream.write(b, 0, len);
                }
                uri = Uri.fromFile(cacheFile);
            } finally {
                StreamUtils.close(outputStream);
                StreamUtils.close(inputStream);
                if (pfd != null) {
                    pfd.close();
                }
            }
        }
        return uri;
    }

    /**
     * Resolves the default camera activity and targets it with an explicit intent. It returns the
     * file URI the photo should be written to. The result is null for the model "HM 1SW", where no
     * EXTRA_OUTPUT is set, or when any exception is swallowed. One example is resolveActivity
     * returning null when no camera app exists.
     */
    public static Uri startCameraCapture(Context context, String outpath, String outname) {
        Uri uri = null;
        Intent target = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(target, 0);

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            File path = new File(outpath);
            if (!path.exists()) {
                path.mkdirs();
            }
            // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the result
            // intent, so callers must handle a null URI.
            if (!Build.MODEL.equals("HM 1SW")) {
                uri = Uri.fromFile(new File(outpath + File.separator + outname));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            // request code of the camera result
            ((Activity) context).startActivityForResult(intent, 102);
        } catch (Exception e) {
        }
        return uri;
    }

    @SuppressLint("InlinedApi")
    public static void startImagePick(Context context) {
        // request code of the picked image result: 101
        if (Build.MODEL.equals("HM 1SW")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            ((Activity) context).startActivityForResult(intent, 101);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            // The literal action and category strings match ACTION_OPEN_DOCUMENT and
            // CATEGORY_OPENABLE, which exist only from API 19, hence the InlinedApi suppression.
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
            } else {
                intent.setAction("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
            }
            ((Activity)context).startActivityForResult(intent, 101);
        }
    }
}
