package com.eldanex.capture;

/**
 * Stand-in for the maker's capture library: the result codes of its devices. CaptureResult and
 * CameraResult are the names the code also reads them under.
 */
public class ResultCode {
    public static final int RET_SUCCESS = 0;
    public static final int OPEN_DEVICE_SUCCESS = 0;
    /** A device that is not open or has nothing to read yet. */
    public static final int RET_FAILED = -1;
}
