package com.ksyun.media.streamer.framework;

/**
 * Stand-in for KSYun streamer's SrcPin, the output end of a stage, which passes media info and
 * frames to the sink pins connected to it. The code connects no sink, so what reaches the pin
 * goes no further.
 */
public class SrcPin {
    public void onMediaInfo(Object info) {
    }

    public void onFrameAvailable(Object frame) {
    }
}
