/*
 * Resolves the app's storage directories and creates each one when it is requested. The root is
 * rootDirName under external storage when that is mounted, otherwise a "live" folder under the
 * internal files dir. getDebugDir adds a "debug" folder under whichever root applies.
 */
package com.eldanex.live.common;

import android.os.Environment;

import com.eldanex.live.LiveApplication;

import java.io.File;

public final class StoragePaths {

    private static final String rootDirName = "exampleco" + File.separator + "live";

    public static String getLiveDir() {
        String path = LiveApplication.getInstance2().getApplicationContext().getFilesDir().getAbsolutePath()
                + File.separator + "live";
        return path;
    }

    /**
     * The mount state is checked on every call, so the root switches between external and internal
     * if the state changes between calls.
     */
    private static File getStorageDir() {
        File storage = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            storage = new File(Environment.getExternalStorageDirectory(), rootDirName);
        }
        if (storage == null) {
            storage = new File(getLiveDir());
        }
        if (!storage.exists()) {
            storage.mkdirs();
        }
        return storage;
    }

    private static File getSubDir(String dirName) {
        File dir = new File(getStorageDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDebugDir() {
        return getSubDir("debug");
    }

}
