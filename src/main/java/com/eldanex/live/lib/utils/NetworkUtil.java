/*
 * Both checks pass straight to KeyboardUtils, where the difference between available and connected
 * is decided.
 */
package com.eldanex.live.lib.utils;

import android.content.Context;

import com.eldanex.live.lib.util.KeyboardUtils;

public final class NetworkUtil {

	private NetworkUtil() {
	}

	public static boolean isNetworkAvailable(Context context) {
		return KeyboardUtils.isNetworkAvailable(context);
	}

	public static boolean isNetworkConnected(Context context) {
		return KeyboardUtils.isNetworkConnected(context);
	}
}
