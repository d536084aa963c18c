/*
 * Runs on the activity's handler each time CameraFrameThread has read framesPerCheck frames. It
 * computes the real rate since its previous run and turns beauty off, or back to 50; the first run
 * only records the time.
 */
package com.eldanex.live.sdk.ui;

import android.os.SystemClock;

import com.eldanex.live.lib.util.Logger;

class FrameRateChecker implements Runnable {

    final CameraFrameThread owner;

    FrameRateChecker(CameraFrameThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            long now = SystemClock.uptimeMillis();
            if (owner.lastFrameTime != 0) {
                // With framesPerCheck 150 and captureFps 15, 16000 ms gives 9.375 fps, below 10,
                // so beauty turns off. 10500 ms gives about 14.3, above 13, so beauty turns back
                // on.
                float fps = owner.framesPerCheck / ((now - owner.lastFrameTime) / 1000.0f);
                Logger.info("CreateRoomActivity", "正常帧数 " + (int) owner.activity.captureFps
                        + " 实际帧数 " + fps + " mill "
                        + (now - owner.lastFrameTime));
                // 实际帧率过低时关闭美颜，足够高时重新开启
                if (fps < owner.activity.captureFps - 5) {
                    owner.activity.beautyWhiteValue = 0;
                    owner.activity.beautySmoothValue = 0;
                } else {
                    // Beauty is re-enabled only above captureFps - 2. Between the two thresholds
                    // the values stay unchanged.
                    if (fps > owner.activity.captureFps - 2) {
                        owner.activity.beautyWhiteValue = 50;
                        owner.activity.beautySmoothValue = 50;
                    }
                }
            }
            owner.lastFrameTime = now;
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
