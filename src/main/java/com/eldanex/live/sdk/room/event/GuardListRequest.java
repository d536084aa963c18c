package com.eldanex.live.sdk.room.event;

/**
 * Asks for the guards of the anchor whose guard page is open, positions start to end; answered
 * by a GuardListEvent.
 */
public class GuardListRequest {
    public final int start;
    public final int end;

    public GuardListRequest(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
