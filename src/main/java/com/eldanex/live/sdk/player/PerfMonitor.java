/*
 * Logs timing checkpoints: each call writes to the verbose log the time since the last reset and
 * since the previous call. Both timestamps are static, so every caller shares one timeline.
 */
package com.eldanex.live.sdk.player;

import com.eldanex.live.lib.util.Logger;

public class PerfMonitor {

	private static long startTime = 0;
	private static long lastTickTime = 0;

	public static void logTiming(String msg, boolean bRest) {
		long activeTime = System.currentTimeMillis();
		StringBuffer sBuffer = new StringBuffer(msg);
		// Example: a reset at 1000 ms logs total 0 and used 0; calls at 1250 and 1600 then log
		// total 250, used 250 and total 600, used 350. Before any reset startTime is 0, so total
		// is the raw clock value.
		if (bRest) {
			startTime = activeTime;
			lastTickTime = activeTime;
			sBuffer.append("||start");
		}
		sBuffer.append("||total:").append(activeTime - startTime).append("ms");
		sBuffer.append("|used:").append(activeTime - lastTickTime).append("ms");
		lastTickTime = activeTime;
		Logger.verbose("LIVE_MONITOR", sBuffer.toString());
	}

	public static void logTiming(String msg) {
		logTiming(msg, false);
	}
}
