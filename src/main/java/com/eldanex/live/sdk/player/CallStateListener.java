/*
 * Reacts to phone call state changes for one PlayerManager: a ringing or active call pauses the
 * player, and a return to idle reapplies every mic's state through resumeAllMics. The last seen
 * state is kept in the manager's callState, so a callback repeating that state does nothing.
 */
package com.eldanex.live.sdk.player;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.eldanex.live.lib.util.Logger;

class CallStateListener extends PhoneStateListener {
	final PlayerManager manager;

	CallStateListener(PlayerManager manager) {
		this.manager = manager;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		// callState starts at CALL_STATE_IDLE, so a first idle callback is dropped and does not
		// restart mics.
		if (manager.callState == state) {
			return;
		}
		manager.callState = state;
		switch (state) {
		case TelephonyManager.CALL_STATE_IDLE:
			// Mics are restarted from their PlayerChannel play info, not simply unpaused, so a mic
			// whose anchor left during the call is stopped instead.
			manager.resumeAllMics();
			Logger.debug(PlayerManager.logTag, "call enable video");
			break;
		case TelephonyManager.CALL_STATE_RINGING:
			if (null != manager.player) {
				manager.player.playerPause();
			}
			Logger.debug(PlayerManager.logTag, "call disable video");
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
			if (null != manager.player) {
				manager.player.playerPause();
			}
			Logger.debug(PlayerManager.logTag, "call disable video");
			break;
		}
	}
}
