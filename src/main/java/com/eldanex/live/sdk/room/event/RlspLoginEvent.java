package com.eldanex.live.sdk.room.event;

/**
 * Posted each time the RLSP session logs in, the first time and after every reconnect; the room
 * screens then show their reconnecting view while video had been playing.
 */
public class RlspLoginEvent {
}
