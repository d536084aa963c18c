/*
 * Runs the camera capture loop on its own thread. Each pass asks the capture object for one raw
 * frame, then cuts it to the encode size and rotates it. Frames from any camera that is not
 * back-facing are also mirrored. The beauty filter or a plain conversion is applied next, and the
 * result goes to the player singleton as capture data. Every framesPerCheck frames it posts a
 * FrameRateChecker to the activity's handler, which may switch the beauty values read here on each
 * frame off or on. The loop ends once stopCapture sets the volatile flag.
 */
package com.eldanex.live.sdk.ui;

import android.hardware.Camera;

import com.eldanex.capture.ResultCode;
import com.eldanex.mediafilter.LibFilter;
import com.eldanex.mediafilter.LibProcess;
import com.eldanex.player.RtpMobilePlayer;

class CameraFrameThread extends Thread {

    final CreateRoomActivity activity;
    /**
     * Each frame buffer holds width*height*3/2 bytes, the size of one 4:2:0 frame, so 640x480
     * gives 460800 bytes. This one uses the capture size and the later stage buffers use the
     * encode size.
     */
    byte[] rawFrame;
    byte[] cutFrame;
    byte[] rotatedFrame;
    byte[] mirroredFrame;
    byte[] processedFrame;
    byte[] convertBuffer;
    private volatile boolean stopped = false;
    Runnable checkFpsTask;
    int framesPerCheck;
    volatile int frameCount = 0;
    /**
     * Read and written only by FrameRateChecker on the handler thread, which stores the uptime of
     * its previous run here.
     */
    long lastFrameTime = 0;

    CameraFrameThread(CreateRoomActivity activity) {
        this.activity = activity;
        rawFrame = new byte[activity.captureWidth * activity.captureHeight * 3 / 2];
        cutFrame = new byte[activity.encodeWidthShort * activity.encodeHeightShort * 3 / 2];
        rotatedFrame = new byte[activity.encodeWidthShort * activity.encodeHeightShort * 3 / 2];
        mirroredFrame = new byte[activity.encodeWidthShort * activity.encodeHeightShort * 3 / 2];
        processedFrame = new byte[activity.encodeWidthShort * activity.encodeHeightShort * 3 / 2];
        convertBuffer = new byte[activity.encodeWidthShort * activity.encodeHeightShort * 4];
        checkFpsTask = new FrameRateChecker(this);
        // Ten seconds' worth of frames at the nominal rate, so 15 fps gives 150 frames between
        // rate checks.
        framesPerCheck = activity.captureFps * 10;
    }

    @Override
    public int countStackFrames() {
        return super.countStackFrames();
    }

    @Override
    public void run() {
        super.run();
        while (!stopped) {
            try {
                Thread.sleep(1, 10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A failed read skips the whole pass, so only delivered frames are counted and
            // processed.
            if (activity.m_CameraCapture.readFrame(rawFrame, rawFrame.length) == ResultCode.RET_SUCCESS) {
                frameCount++;
                if (frameCount >= framesPerCheck) {
                    activity.handler.post(checkFpsTask);
                    // Reset right after posting, so each check covers one batch of framesPerCheck
                    // frames.
                    frameCount = 0;
                }
                LibProcess.ImageCut(rawFrame, cutFrame, activity.captureWidth, activity.captureHeight,
                        (int) activity.encodeHeightShort, (int) activity.encodeWidthShort, 1);
                // With rotation -1 the cut frame goes on unrotated.
                if (activity.cameraRotation != -1) {
                    LibProcess.ImageRoate(cutFrame, rotatedFrame, activity.encodeHeightShort, activity.encodeWidthShort, activity.cameraRotation);
                } else {
                    System.arraycopy(cutFrame, 0, rotatedFrame, 0, cutFrame.length);
                }
                if (activity.cameraInfoList.get(activity.cameraIndex).facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    System.arraycopy(rotatedFrame, 0, mirroredFrame, 0, rotatedFrame.length);
                } else {
                    LibProcess.ImageMirror(rotatedFrame, mirroredFrame, activity.encodeWidthShort, activity.encodeHeightShort);
                }
                if (activity.beautyWhiteValue > 0 || activity.beautySmoothValue > 0) {
                    LibFilter.Effect(activity.effectHandle, mirroredFrame, mirroredFrame.length, processedFrame, processedFrame.length);
                } else {
                    LibProcess.ImageConver(mirroredFrame, mirroredFrame.length, processedFrame, processedFrame.length, (int) activity.encodeWidthShort, (int) activity.encodeHeightShort, 1);
                }

                // Checked again because stopCapture may be called while this frame was being
                // processed, and no frame is handed over once the flag is seen.
                if (!stopped) {
                    RtpMobilePlayer.getInstance().setCaptureData((short) activity.uploadMicIndex,
                            (byte) 1, processedFrame, activity.encodeWidthShort * activity.encodeHeightShort * 3 / 2);
                }
            }
        }
    }

    public void stopCapture() {
        // The loop sees this at its next check, so the current pass may still finish; the thread
        // is not joined here.
        stopped = true;
    }

}
