/*
 * Binds a SurfaceView to an RtpMobilePlayer and runs a dedicated GL thread that repeatedly asks
 * the player to render one mic index onto the surface. surfaceCreated and setStreamingPlayer both
 * try to start the thread; it starts once a player is attached, and if no surface exists yet it
 * waits for one. mIsSurfaceAvailable is the flag shared between the surface callbacks and that
 * thread. Size changes go to the player through setViewSize, and optional Callback hooks run
 * around creation, change and destruction. On destruction the thread is told to exit and is joined
 * before the surface is reported gone.
 */
package com.eldanex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

public class RtpVideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "RtpVideoSurfaceView";
    private Callback mCallBack;
    
    private RtpMobilePlayer mRtpMobilePlayer = null ;
    /**
     * Atomic because the surface callbacks on the UI thread write it while the GL thread reads it.
     */
    private AtomicBoolean mIsSurfaceAvailable = new AtomicBoolean( false );
    /**
     * The index passed to renderVideo, stopRenderVideo and setViewSize; GLRunnable reads it on
     * each call.
     */
    int micIndex = 0;
        
    public RtpVideoSurfaceView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        
        getHolder().addCallback(this);
    }
    
    public void setCallBack( Callback callBack ){
    	mCallBack = callBack;
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surface Created");
        // The flag is set before the thread starts, so the thread's wait loop passes at once.
        mIsSurfaceAvailable.set( true );
        startGLThread();
        if (mCallBack != null) {
            mCallBack.surfaceCreated(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, "surface Changed width = " + width + ", height = " + height);
        // The size is sent only if a player is already attached. Attaching a player later sends
        // the current surface size.
        if (mRtpMobilePlayer != null) {
            mRtpMobilePlayer.setViewSize(micIndex, width, height);
        }
        
        if (mCallBack != null) {
            mCallBack.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surface destory");

        if (mCallBack != null) {
            mCallBack.surfaceDestroyedBefore(holder);
        }
        // Joining here, before the flag drops, keeps the GL thread from drawing to the surface
        // after this callback returns.
        stopGLThread();
        mIsSurfaceAvailable.set( false );
        if (mCallBack != null) {
            mCallBack.surfaceDestroyedAfter(holder);
        }
    }
    
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Attaching after the surface exists sends the current frame size and starts the thread. A
     * thread that is already running keeps its old player, because startGLThread does nothing
     * while mGLRunnable is set.
     */
    public void setStreamingPlayer(int micIndex, RtpMobilePlayer player) {
        mRtpMobilePlayer = player;
        this.micIndex = micIndex;
        if (isSurfaceAvailable()) {
            if (player != null) {
                player.setViewSize(micIndex, getHolder().getSurfaceFrame().width(), getHolder().getSurfaceFrame().height());
            }
            startGLThread();
        }
    }
    
    final boolean isSurfaceAvailable() {
    	return mIsSurfaceAvailable.get();
	}
    
    public void startGLThread() {
        // mGLRunnable marks a live thread, so a second call while one runs starts nothing.
        if (mRtpMobilePlayer != null && mGLRunnable == null) {
            mGLRunnable = new GLRunnable(this, mRtpMobilePlayer);
            mGLThread = new Thread(mGLRunnable, "GLThread");
            mGLThread.start();
        }
    }

    /**
     * mGLRunnable is cleared before joining; an interrupted join returns without waiting for the
     * thread to end.
     */
    public void stopGLThread() {
        if (mGLRunnable != null) {
            mGLRunnable.stop();
            mGLRunnable = null;

            try {
                mGLThread.join();
            } catch (InterruptedException e) {

            }
        }
    }

    /**
     * The holder callback is removed first, so later surface events cannot restart the thread.
     */
    public void release() {
        getHolder().removeCallback(this);
        stopGLThread();
    }

    private Thread mGLThread;
    GLRunnable mGLRunnable;
    static class GLRunnable implements Runnable {
        final RtpVideoSurfaceView surfaceView;

        private volatile boolean bExitRender;

        private StreamingPlayerEGLHelper eglHelper;

        private RtpMobilePlayer rtpMobilePlayer;

        public GLRunnable(RtpVideoSurfaceView surfaceView,
                          RtpMobilePlayer player) {
            this.surfaceView = surfaceView;
            bExitRender = false;
            rtpMobilePlayer = player;
        }

        @Override
        public void run() {
            render();
            eglHelper = null;
            // Clearing the view's marker whenever render returns lets startGLThread launch a new
            // thread later.
            surfaceView.mGLRunnable = null;
        }

		private void render() {
            eglHelper = new StreamingPlayerEGLHelper();
            Log.d(TAG, "Run start, wait creating surface" + surfaceView.micIndex );
            // Polls about every millisecond until the surface exists, and returns early without
            // touching EGL if stop was requested.
            while (!surfaceView.isSurfaceAvailable()) {

                if (!bExitRender) {
                    try {
                        Thread.sleep(1, 10);
                    } catch (InterruptedException e1) {

                    }
                } else {
                    Log.d(TAG, "exit for surfaceunavailable"+surfaceView.micIndex);
                    return;
                }
            }
            Log.d(TAG, "Init GL SurfaceView");
            SurfaceHolder holder = surfaceView.getHolder();
            try {
                boolean isInitialized = false;
                // Tries an OpenGL ES 2 context first, then 1.x. The loop ends after one pass by
                // break or return, and any failure ends the thread without rendering.
                do {
                    try {
                        isInitialized = eglHelper.initialize(holder, 2);
                        if (isInitialized) {
                            Log.d(TAG, "EGL initialized for GL ES version 2");

                            break;
                        }

                        isInitialized = eglHelper.initialize(holder, 1);
                        if (isInitialized) {
                            Log.d(TAG, "EGL initialized for GL ES version 1.x");

                            break;
                        }

                        Log.d(TAG, "Error initializing EGL. GL thread terminating...");
                        return;

                    } catch (IllegalArgumentException e) {
                        return;
                    }
                } while (true);
            } catch (Exception e) {
                return;
            }

            Log.d(TAG, "Start rendering");
            do {
                if (bExitRender) {
                    break;
                } else {
                    // Losing the surface ends the loop even when stop was not called.
                    if (!surfaceView.isSurfaceAvailable()) {
                        break;
                    }

                    if (rtpMobilePlayer != null && !rtpMobilePlayer.isPlayerStop()) {
                        int result = rtpMobilePlayer.renderVideo(surfaceView.micIndex);
                        try {
                            // The result sets the pause before the next call: -1 waits 25 ms, 500
                            // waits 500 ms, and any other value waits 10 ms, which allows at most
                            // about 100 calls a second.
                            if (result == -1) {
                                Thread.sleep(25);
                            } else if (result == 500) {
                                Thread.sleep(500);
                            } else {
                                Thread.sleep(10);
                            }
                            
                        }catch(Exception e){
                        	
                        }
                    }
                }
            } while (true);
            Log.d(TAG, "GL thread begin exiting...");
            // Rendering for this index is stopped before the EGL context is destroyed.
            if (rtpMobilePlayer != null) {
            	rtpMobilePlayer.stopRenderVideo(surfaceView.micIndex);
			}
            if (eglHelper != null) {
                Log.d(TAG, "GL thread begin destroy EGL...");
                eglHelper.destroy();
                eglHelper = null;
                Log.d(TAG, "GL thread EGL destroyed.");
            }
            Log.d(TAG, "GL thread finsih exit");
        }

        /**
         * Only sets the flag. The loop notices it at its next check, after any current renderVideo
         * call and sleep, so callers join the thread to wait for it to exit.
         */
        public boolean stop() {
            bExitRender = true;
            return true;
        }
    }

    /**
     * surfaceDestroyedBefore runs while the GL thread may still be rendering;
     * surfaceDestroyedAfter runs after that thread is joined and the flag is cleared.
     */
    public interface Callback {
        void surfaceCreated(SurfaceHolder holder);

        void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

        void surfaceDestroyedBefore(SurfaceHolder holder);

        void surfaceDestroyedAfter(SurfaceHolder holder);
    }

}
