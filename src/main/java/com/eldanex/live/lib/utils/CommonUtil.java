/*
 * Static helpers that hand network checks and dp conversion to KeyboardUtils, plus a phone format
 * check.
 */
package com.eldanex.live.lib.utils;

import android.content.Context;

import com.eldanex.live.lib.util.KeyboardUtils;

public final class CommonUtil {

	private CommonUtil() {
	}

	public static boolean isNetworkAvailable(Context context) {
		return KeyboardUtils.isNetworkAvailable(context);
	}

	/**
	 * Gives the same result as dip2px below; both are one call to KeyboardUtils.dip2px.
	 */
	public static int dpToPx(Context context, float dp) {
		return KeyboardUtils.dip2px(context, dp);
	}

	public static int dip2px(Context context, float dp) {
		return KeyboardUtils.dip2px(context, dp);
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1.
	 */
	public static boolean isValidPhone(String phone) {
		// matches must fit the whole string, so 12345678901 passes while 123456789012 and
		// +8612345678901 fail.
		return phone != null && phone.matches("1\\d{10}");
	}
}
