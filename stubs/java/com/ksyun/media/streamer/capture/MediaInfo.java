package com.ksyun.media.streamer.capture;

/**
 * Stand-in for KSYun streamer's media format description, sent down a pin ahead of its frames:
 * the video size and frame rate, or the format of an audio frame.
 */
public class MediaInfo {
    public final int width;
    public final int height;
    public final int fps;

    public MediaInfo(AVFrame frame) {
        this(frame.width, frame.height, 0);
    }

    public MediaInfo(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
}
