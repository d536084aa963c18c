package com.ksyun.media.streamer.capture;

/**
 * Stand-in for KSYun streamer's frame: one audio or video frame passed between pins. The KSY
 * player stand-in decodes nothing, so no frame is ever made with data; a texture frame carries
 * its size, stride, texture id and texture matrix.
 */
public class AVFrame {
    public final int width;
    public final int height;
    public final int stride;
    public final int textureId;
    public float[] texMatrix;

    public AVFrame(int width, int height, int stride, int textureId) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.textureId = textureId;
    }

    public void setTexMatrix(float[] texMatrix) {
        this.texMatrix = texMatrix;
    }
}
