package com.eldanex.capture;

/**
 * Stand-in for the maker's capture library: a microphone. open() gives the size of one read in
 * bufSize[0]; read() fills at most len bytes of PCM and gives their number in outLen[0].
 */
public interface AudioCapture {
    int open(int sampleRate, int channels, int bitsPerSample, int[] bufSize);

    int start();

    int read(byte[] buffer, int len, int[] outLen);

    boolean isRunning();

    int close();
}
