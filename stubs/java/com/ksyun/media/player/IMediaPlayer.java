/*
 * Declares three player calls and the six listener interfaces that KSYMediaPlayer's setters take.
 */
package com.ksyun.media.player;

/**
 * Stand-in for KSYun player's IMediaPlayer: the player interface and its listeners.
 */
public interface IMediaPlayer {
    int getVideoWidth();

    int getVideoHeight();

    void start();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
