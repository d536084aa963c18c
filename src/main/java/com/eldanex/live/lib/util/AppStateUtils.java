package com.eldanex.live.lib.util;

import android.app.ActivityManager;
import android.content.Context;

import com.eldanex.live.lib.widget.app.ActivityStack;

import java.util.List;

public final class AppStateUtils {

	private AppStateUtils() {
	}

	/**
	 * True when no process of this app is in the foreground (no screen of it is shown).
	 */
	public static boolean isAppInBackground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
		if (processes == null) {
			return true;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.processName.equals(context.getPackageName())) {
				return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return true;
	}

	public static boolean isBackground(Context context) {
		return isAppInBackground(context);
	}

	/**
	 * True while some screen of the app is still open.
	 */
	public static boolean isAppAlive(Context context) {
		return !ActivityStack.isStackEmpty();
	}
}
