package com.eldanex.capture;

/**
 * Stand-in for the maker's capture library: its result codes (ResultCode) under the name the
 * audio code reads them by.
 */
public class CaptureResult extends ResultCode {
}
