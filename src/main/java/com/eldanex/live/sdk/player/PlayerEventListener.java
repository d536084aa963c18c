/*
 * Listener for player notifications; PlayerEventHandler calls onStateChanged with the previous
 * state, the new state and the mic index from arg2.
 */
package com.eldanex.live.sdk.player;

import com.eldanex.player.RtpMobilePlayer;

public interface PlayerEventListener {

    void onPlayerChanged(int micIndex, RtpMobilePlayer player);
    void onPlayerStarted(RtpMobilePlayer player);
    void onPlayerStopped(RtpMobilePlayer player);
    void onPlayerSwitched(int micIndex, RtpMobilePlayer player, boolean setVolume);
    void onMuteChanged(boolean mute);
    void onStateChanged(int oldState, int newState, int mic);
}
