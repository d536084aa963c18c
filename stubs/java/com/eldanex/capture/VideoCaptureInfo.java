package com.eldanex.capture;

import java.util.List;

/**
 * Stand-in for the maker's capture library: a camera. open() takes the index of a camera in
 * getCameraInfoList(), the frame size and rate, and gives the device id in deviceId[0];
 * readFrame() fills one NV21 frame of the open size.
 */
public interface VideoCaptureInfo {
    List<CameraDevice> getCameraInfoList();

    int open(int index, int width, int height, int fps, int[] deviceId);

    int startCapture();

    int setScaleSize(int width, int height);

    int readFrame(byte[] buffer, int len);

    int setFlashlight(boolean on);

    boolean isRunning();

    int closeCamera();
}
