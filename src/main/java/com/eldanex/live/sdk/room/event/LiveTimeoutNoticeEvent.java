package com.eldanex.live.sdk.room.event;

/**
 * Posted when a direct-live RLSP login got no reply within 180 s.
 */
public class LiveTimeoutNoticeEvent {
}
