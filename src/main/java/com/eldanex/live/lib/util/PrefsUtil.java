/*
 * Each call looks up the named file through the context in private mode. The puts use commit,
 * which stores the change synchronously, so a get straight after sees the new value.
 */
package com.eldanex.live.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in named SharedPreferences files (private mode). A missing string reads as "", a missing
 * int as 0.
 */
public final class PrefsUtil {

	private PrefsUtil() {
	}

	private static SharedPreferences prefs(Context context, String file) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String file, String key) {
		return prefs(context, file).getString(key, "");
	}

	public static void putString(Context context, String file, String key, String value) {
		// commit blocks the calling thread until the change is written.
		prefs(context, file).edit().putString(key, value).commit();
	}

	public static int getInt(Context context, String file, String key) {
		return prefs(context, file).getInt(key, 0);
	}

	public static void putInt(Context context, String file, String key, int value) {
		prefs(context, file).edit().putInt(key, value).commit();
	}
}
