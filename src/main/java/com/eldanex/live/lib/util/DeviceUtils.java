package com.eldanex.live.lib.util;

import android.content.Context;
import android.os.Build;

public final class DeviceUtils {

	private DeviceUtils() {
	}

	/**
	 * Maker, model and Android release of this device, e.g. "Google Pixel 3;Android 9;API 28".
	 */
	public static String getDeviceInfo(Context context) {
		return Build.MANUFACTURER + " " + Build.MODEL + ";Android " + Build.VERSION.RELEASE + ";API "
				+ Build.VERSION.SDK_INT;
	}
}
