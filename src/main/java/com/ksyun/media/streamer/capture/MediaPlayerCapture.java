/*
 * Wraps a KSYMediaPlayer so that its decoded audio and video are pushed into SrcPin outputs. Calls
 * go openVideo first and then start(url); start does nothing until openVideo has built the player.
 * Once the player is prepared, playback begins. Its callbacks then forward PCM frames to
 * mAudioSrcPin, raw video frames to mImgBufSrcPin and GL textures to mImgTexSrcPin. stop or
 * release frees the player and sets the field to null, which turns later calls into no-ops.
 */
package com.ksyun.media.streamer.capture;

import android.content.Context;
import android.util.Log;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.ksyun.media.streamer.framework.SrcPin;

public class MediaPlayerCapture {

    static String TAG = "MediaPlayerCapture";

    /**
     * Created in the constructor, so it exists before any audio frame arrives.
     */
    public SrcPin mAudioSrcPin;

    /**
     * The two video pins stay null until the first frame of their kind arrives; the callbacks
     * create them lazily.
     */
    public SrcPin mImgTexSrcPin;
    public SrcPin mImgBufSrcPin;
    /**
     * Null before openVideo and after stop or release; every public method checks it before use.
     */
    KSYMediaPlayer mediaPlayer;
    private Context context;

    public MediaPlayerCapture(Context context) {
        this.context = context;
        mAudioSrcPin = new SrcPin();
    }

    public void openVideo(boolean loop, float gainDb, boolean mixWithMic) {
        // Each call builds a fresh player into mediaPlayer and registers all of this object's
        // listeners on it.
        mediaPlayer = new KSYMediaPlayer.Builder(context).build();
        mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnInfoListener(mOnInfoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setBufferTimeMax(5.0f);
        mediaPlayer.setLooping(loop);
        // The same value is applied to both the left and right channels.
        mediaPlayer.setVolume(gainDb, gainDb);
        // mixWithMic true passes 0 to setPlayerMute, and false passes 1.
        mediaPlayer.setPlayerMute(mixWithMic ? 0 : 1);
        mediaPlayer.setOnAudioPCMAvailableListener(audioPcmListener);
        mediaPlayer.setVideoRawDataListener(videoRawDataListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoTextureListener(videoTextureListener);

    }

    /**
     * Failures from setDataSource or prepareAsync are logged. Playback itself only
     * begins in preparedListener.
     */
    public void start(String url) {
        // If openVideo has not been called, the url is ignored with no log.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDataSource(url);
                // player option category, RV32 overlay format
                mediaPlayer.setOption(4, "overlay-format", 842225234L);

                // Preparation is asynchronous; preparedListener starts playback once it completes.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, "failed to open " + url, e);
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Listeners are detached after stopping and before the player is released.
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnSeekCompleteListener(null);
            mediaPlayer.setOnAudioPCMAvailableListener(null);
            mediaPlayer.setVideoRawDataListener(null);
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnVideoTextureListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Unlike stop, this neither stops playback nor detaches listeners; it only releases the player
     * and clears the field.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private KSYMediaPlayer.OnAudioPCMListener audioPcmListener = new KSYMediaPlayer.OnAudioPCMListener() {
        @Override
        public void onAudioPCMAvailable(KSYMediaPlayer mp, AVFrame pcm) {
            if (mAudioSrcPin != null) {
                // A MediaInfo describing the frame is sent before every PCM frame, not just the
                // first one.
                mAudioSrcPin.onMediaInfo(new MediaInfo(pcm));
                mAudioSrcPin.onFrameAvailable(pcm);
            }
        }
    };

    private KSYMediaPlayer.OnVideoRawDataListener videoRawDataListener = new KSYMediaPlayer.OnVideoRawDataListener() {
        @Override
        public void onVideoRawDataAvailable(KSYMediaPlayer mp, AVFrame rawFrame) {
            // On the first raw frame the pin is created and given the player's video size once;
            // later frames are only forwarded.
            if (mImgBufSrcPin == null) {
                mImgBufSrcPin = new SrcPin();
                mImgBufSrcPin.onMediaInfo(new MediaInfo(mp.getVideoWidth(), mp.getVideoHeight(), 30));
            }
            mImgBufSrcPin.onFrameAvailable(rawFrame);
        }
    };

    private KSYMediaPlayer.OnVideoTextureListener videoTextureListener = new KSYMediaPlayer.OnVideoTextureListener() {
        @Override
        public int onTextureId(KSYMediaPlayer mp, int width, int height, int textureId, float[] mtx) {
            if (mImgTexSrcPin == null) {
                mImgTexSrcPin = new SrcPin();
                mImgTexSrcPin.onMediaInfo(new MediaInfo(mp.getVideoWidth(), mp.getVideoHeight(), 30));
            }
            // Each callback wraps the texture id and size in a new AVFrame and attaches the
            // texture transform matrix.
            AVFrame frame = new AVFrame(width, height, width, textureId);
            frame.setTexMatrix(mtx);
            mImgTexSrcPin.onFrameAvailable(frame);
            return 0;
        }

    };

    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {

            // Every prepared source is started, whatever its orientation.
            iMediaPlayer.start();
        }
    };

    /**
     * The buffering, seek and completion callbacks are registered but take no action.
     */
    private IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {

        }
    };

    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {

        }
    };

    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {

        }
    };

    public IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
            // Returns true for every info code; the error listener below does the same for every
            // error.
            return true;
        }
    };

    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
            return true;
        }
    };
}
