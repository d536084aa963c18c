/*
 * Formats with a new SimpleDateFormat on each call, so no formatter is shared between threads;
 * Locale.US keeps the digits ASCII.
 */
package com.eldanex.live.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * "yyyy-MM-dd HH:mm", or "" for no date.
	 */
	public static String formatDate(Date date) {
		return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
	}
}
