package com.eldanex.capture;

/**
 * Stand-in for the maker's capture library: its result codes (ResultCode) under the name the
 * camera code reads them by.
 */
public class CameraResult extends ResultCode {
}
