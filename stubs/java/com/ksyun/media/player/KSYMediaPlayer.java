/*
 * Only the prepared listener is kept and called; every other listener setter stores nothing, so no
 * buffering, completion, info, error or seek report ever comes, unlike KSYun's player.
 */
package com.ksyun.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ksyun.media.streamer.capture.AVFrame;

import java.io.IOException;

/**
 * Stand-in for KSYun's KSYMediaPlayer. Plain: it opens and decodes nothing. prepareAsync() reports
 * prepared on the main thread once a data source is set; the size of a video it cannot read is
 * 0 x 0, and no audio, raw-video or texture frame is ever delivered, so start / pause / stop have
 * nothing to move.
 */
public class KSYMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private OnPreparedListener onPreparedListener;

    KSYMediaPlayer() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public KSYMediaPlayer build() {
            return new KSYMediaPlayer();
        }
    }

    public interface OnAudioPCMListener {
        void onAudioPCMAvailable(KSYMediaPlayer mp, AVFrame pcm);
    }

    public interface OnVideoRawDataListener {
        void onVideoRawDataAvailable(KSYMediaPlayer mp, AVFrame rawFrame);
    }

    public interface OnVideoTextureListener {
        int onTextureId(KSYMediaPlayer mp, int width, int height, int textureId, float[] mtx);
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public void setOption(int category, String name, long value) {
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnPreparedListener l = onPreparedListener;
                if (l != null) {
                    l.onPrepared(KSYMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    /**
     * Removing the handler's callbacks drops a prepared report still queued from prepareAsync, so
     * none arrives after release.
     */
    public void release() {
        dataSource = null;
        onPreparedListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    public void setOnAudioPCMAvailableListener(OnAudioPCMListener listener) {
    }

    public void setVideoRawDataListener(OnVideoRawDataListener listener) {
    }

    public void setOnVideoTextureListener(OnVideoTextureListener listener) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    /**
     * This setter and the looping, volume and mute setters below are ignored, unlike KSYun's
     * player, which applies them.
     */
    public void setBufferTimeMax(float seconds) {
    }

    public void setLooping(boolean looping) {
    }

    public void setVolume(float left, float right) {
    }

    public void setPlayerMute(int mute) {
    }
}
