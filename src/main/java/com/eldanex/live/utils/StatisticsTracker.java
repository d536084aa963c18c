/*
 * Reports an event id to Umeng's MobclickAgent against the SDK's application context.
 */
package com.eldanex.live.utils;

import android.content.Context;

import com.eldanex.live.sdk.LiveSdkManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Counts a user action as an Umeng event.
 */
public class StatisticsTracker {

	public void trackEvent(String eventId, int count, Object label, Object attributes, Object extra, int type) {
		Context context = LiveSdkManager.getInstance().getApplication();
		// Without an application context, the event is not reported.
		if (context != null) {
			MobclickAgent.onEvent(context, eventId);
		}
	}
}
