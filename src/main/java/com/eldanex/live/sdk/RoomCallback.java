package com.eldanex.live.sdk;

/**
 * Room callback interface
 *
 */
public interface RoomCallback {
    // Recharge (the room is short of coins)
    public void startRecharge();

    // A user's home page
    public void openUserHome(long id);

    // A user's contribution rank
    public void openContributionRank(long id);

    // A private chat with a user
    public void openPrivateChat(long id);

    // The own profile (head image)
    public void openSelfInfo();

    /**
     * getRoomCallback returns null until setmRoomCallBack is called, so callers check before
     * invoking these.
     */
    public void openMessageCenter();

    // The account's token is no longer valid (code 200300): sign in again
    public void onError();
}
