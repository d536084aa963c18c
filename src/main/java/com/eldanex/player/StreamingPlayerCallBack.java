package com.eldanex.player;

/**
 * Receives the native player's state reports, forwarded by RtpMobilePlayer.playerStateCallBack:
 * state is a GGSPEvent code of PlayerConstants, msg the mic index it concerns.
 */
public interface StreamingPlayerCallBack {
	void videoStatus(int state, int msg);
}
