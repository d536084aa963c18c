package com.eldanex.live.sdk;

/**
 * Room callback interface
 *
 */
public interface RoomCallback {
    // After enter room success
    public void onRoomEntered();

    // User joined the room
    public void onUserJoined(long id);

    // User left the room
    public void onUserLeft(long id);

    // User kicked out the room
    public void onUserKicked(long id);

    // reconnecting
    public void onReconnecting();

    /**
     * getRoomCallback returns null until setmRoomCallBack is called, so callers check before
     * invoking these.
     */
    public void onRoomClosed();

    public void onError();
}
