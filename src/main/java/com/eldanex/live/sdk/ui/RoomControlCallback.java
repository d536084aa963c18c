package com.eldanex.live.sdk.ui;

/**
 * Told when an administrator is taken off the room's list.
 */
public interface RoomControlCallback {
    void onControlRemoved(long uid);
}
