package com.eldanex.live;

/**
 * LiveApplication under Robolectric, which gives the application no native library directory:
 * Fresco's SoLoader needs one, so it is pointed at the application's files before the start.
 */
public class SandboxLiveApplication extends LiveApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getAbsolutePath();
        super.onCreate();
    }
}
