package com.eldanex.live.sdk.adapter;

/**
 * Told when a guard of the list changes.
 */
public interface GuardCallback {
    void onGuardChanged(boolean isChannged, long d);
}
