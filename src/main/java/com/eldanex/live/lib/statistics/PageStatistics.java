package com.eldanex.live.lib.statistics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Counts the time each screen is shown, through the Umeng analytics session.
 */
public final class PageStatistics {

	private PageStatistics() {
	}

	public static void onResume(Context context) {
		MobclickAgent.onResume(context);
	}

	public static void onPause(Context context) {
		MobclickAgent.onPause(context);
	}
}
