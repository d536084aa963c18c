/*
 * Watchdog posted on the PlayerManager's handler: while the player exists and is in the default or
 * inited state, each run posts a no-media event if no data came in the last 20 seconds, then
 * reposts itself 20 seconds later. Muting, a missing player or any other state ends the cycle
 * until something posts the task again.
 */
package com.eldanex.live.sdk.player;

import android.os.Message;

import com.eldanex.player.PlayerConstants;

class PlaybackCheckTask implements Runnable {
	final PlayerManager manager;

	PlaybackCheckTask(PlayerManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		boolean scheduleNext = false;
		if (manager.muted) {
			return;
		}
		long curTime = System.currentTimeMillis();

		if (manager.player != null
				&& (manager.playState == PlayerConstants.GGSP_STATE_DEFAULT
						|| manager.playState == PlayerConstants.GGSP_STATE_INITED)) {
			// Example: lastDataTime 0, as resetLastDataTime sets it, makes the gap the whole clock
			// value, so the event fires on this run.
			if (curTime - PlayerManager.lastDataTime >= 20000L) { // 超过20秒没有收到数据
				// Sent the same way as player events from videoStatus, with the event code in
				// arg1.
				Message msg = manager.handler.obtainMessage(0);
				msg.arg1 = PlayerConstants.GGSPEvent_NoMedia;
				manager.handler.sendMessage(msg);
			}
			scheduleNext = true;
		}
		if (scheduleNext) {
			manager.handler.postDelayed(this, 20000L);
		}
	}
}
