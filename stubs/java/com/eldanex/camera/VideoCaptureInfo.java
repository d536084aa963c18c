package com.eldanex.camera;

/**
 * Stand-in for the maker's capture library under its other package name: the same camera as
 * com.eldanex.capture.VideoCaptureInfo.
 */
public interface VideoCaptureInfo extends com.eldanex.capture.VideoCaptureInfo {
}
