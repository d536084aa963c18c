/*
 * Converts dp to whole pixels by way of KeyboardUtils.dip2px, rounding half up.
 */
package com.eldanex.live.lib.util;

import android.content.Context;

public final class DensityUtil {

	private DensityUtil() {
	}

	public static int dpToPx(Context context, float dp) {
		return KeyboardUtils.dip2px(context, dp);
	}
}
