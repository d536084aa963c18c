package com.eldanex.capture.impl;

import com.eldanex.capture.CameraDevice;
import com.eldanex.capture.ResultCode;
import com.eldanex.capture.VideoCaptureInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker's capture library: the camera of the stand-in device, one front camera
 * (image at 270 degrees, no flash). Its frames are blank (black NV21) at the size and rate it was
 * opened with: a read succeeds once a frame interval has passed since the last one, and fails
 * while it is early or the camera is not capturing.
 */
public class VideoCaptureImpl implements VideoCaptureInfo {
    private static final List<CameraDevice> CAMERAS =
            Collections.singletonList(new CameraDevice(1, 270, false));

    private int frameSize;
    private long interval;
    private boolean running;
    private long nextFrame;

    @Override
    public List<CameraDevice> getCameraInfoList() {
        return CAMERAS;
    }

    @Override
    public int open(int index, int width, int height, int fps, int[] deviceId) {
        if (index < 0 || index >= CAMERAS.size() || width <= 0 || height <= 0 || fps <= 0) {
            return ResultCode.RET_FAILED;
        }
        frameSize = width * height * 3 / 2;
        interval = 1000 / fps;
        deviceId[0] = index;
        return ResultCode.OPEN_DEVICE_SUCCESS;
    }

    @Override
    public int startCapture() {
        if (frameSize == 0) {
            return ResultCode.RET_FAILED;
        }
        running = true;
        nextFrame = System.currentTimeMillis();
        return ResultCode.RET_SUCCESS;
    }

    @Override
    public int setScaleSize(int width, int height) {
        return ResultCode.RET_SUCCESS;
    }

    @Override
    public int readFrame(byte[] buffer, int len) {
        long now = System.currentTimeMillis();
        if (!running || now < nextFrame || Math.min(len, buffer.length) < frameSize) {
            return ResultCode.RET_FAILED;
        }
        nextFrame += interval;
        int luma = frameSize * 2 / 3;
        Arrays.fill(buffer, 0, luma, (byte) 16);
        Arrays.fill(buffer, luma, frameSize, (byte) 128);
        return ResultCode.RET_SUCCESS;
    }

    @Override
    public int setFlashlight(boolean on) {
        return ResultCode.RET_FAILED;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int closeCamera() {
        running = false;
        frameSize = 0;
        return ResultCode.RET_SUCCESS;
    }
}
