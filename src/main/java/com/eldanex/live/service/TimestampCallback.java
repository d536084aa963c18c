/*
 * Receives the timestamp TimestampReadTask found on disk, or the fixed default.
 */
package com.eldanex.live.service;

interface TimestampCallback {
    void onTimestamp(long timestamp);
}
