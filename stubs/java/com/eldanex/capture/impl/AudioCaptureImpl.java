package com.eldanex.capture.impl;

import com.eldanex.capture.AudioCapture;
import com.eldanex.capture.ResultCode;

import java.util.Arrays;

/**
 * Stand-in for the maker's capture library: the microphone of the stand-in device. It gives
 * silence at the rate it was opened with: a read succeeds, with 20 ms of zero samples, once 20 ms
 * have passed since the last one, and fails while it is early or the device is not started.
 */
public class AudioCaptureImpl implements AudioCapture {
    private static final int PERIOD_MS = 20;

    private int chunk;
    private boolean running;
    private long nextRead;

    @Override
    public int open(int sampleRate, int channels, int bitsPerSample, int[] bufSize) {
        chunk = sampleRate * channels * (bitsPerSample / 8) * PERIOD_MS / 1000;
        if (chunk <= 0) {
            return ResultCode.RET_FAILED;
        }
        bufSize[0] = chunk;
        return ResultCode.OPEN_DEVICE_SUCCESS;
    }

    @Override
    public int start() {
        if (chunk <= 0) {
            return ResultCode.RET_FAILED;
        }
        running = true;
        nextRead = System.currentTimeMillis();
        return ResultCode.RET_SUCCESS;
    }

    @Override
    public int read(byte[] buffer, int len, int[] outLen) {
        long now = System.currentTimeMillis();
        if (!running || now < nextRead) {
            return ResultCode.RET_FAILED;
        }
        nextRead += PERIOD_MS;
        int n = Math.min(Math.min(len, buffer.length), chunk);
        Arrays.fill(buffer, 0, n, (byte) 0);
        outLen[0] = n;
        return ResultCode.RET_SUCCESS;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int close() {
        running = false;
        chunk = 0;
        return ResultCode.RET_SUCCESS;
    }
}
