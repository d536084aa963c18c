package com.eldanex.camera;

/**
 * Stand-in for the maker's capture library under its other package name: the same camera
 * description as com.eldanex.capture.CameraDevice.
 */
public class CameraDevice extends com.eldanex.capture.CameraDevice {
    public CameraDevice(int facing, int orientation, boolean hasFlash) {
        super(facing, orientation, hasFlash);
    }
}
