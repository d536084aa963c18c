package com.eldanex.capture;

/**
 * Stand-in for the maker's capture library: the description of one camera. facing is 0 for a
 * back and 1 for a front camera (android.hardware.Camera.CameraInfo), orientation the angle of
 * its image in degrees.
 */
public class CameraDevice {
    public int facing;
    public int orientation;
    public boolean hasFlash;

    public CameraDevice(int facing, int orientation, boolean hasFlash) {
        this.facing = facing;
        this.orientation = orientation;
        this.hasFlash = hasFlash;
    }
}
