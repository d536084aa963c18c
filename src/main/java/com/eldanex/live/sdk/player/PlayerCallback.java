/*
 * Callback interface with two notifications, named for player preparation and release.
 */
package com.eldanex.live.sdk.player;

public interface PlayerCallback {

    public void onPrepared();

    public void onRelease();
}
