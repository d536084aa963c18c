package com.eldanex.live.sdk.room.event;

/**
 * The anchor's live has ended, so no guard can be opened for it now.
 */
public class ClosePlayRoomEvent {
}
