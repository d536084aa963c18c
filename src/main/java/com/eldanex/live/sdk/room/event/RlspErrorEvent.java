package com.eldanex.live.sdk.room.event;

/**
 * The RLSP session failed; the room screens tear down or log in again.
 */
public class RlspErrorEvent {
}
