/*
 * Static helpers with no state of their own: keyboard, screen size, network, manifest data,
 * handler messages, text counts and the byte forms used by the room protocols. The keyboard and
 * network helpers get their system service from the given Context and do nothing or return false
 * when it is missing. Several methods are only second names for another one (dp2px, truncate,
 * toLong and others) and act exactly like it. The text helpers count code points, not chars, so a
 * surrogate pair is never split.
 */
package com.eldanex.live.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the lib: soft keyboard, screen and density, network state, handler messages,
 * text counts and the conversions that the room protocols use.
 */
public final class KeyboardUtils {

	private KeyboardUtils() {
	}

	// ---- soft keyboard

	public static void hideSoftInput(View view, Context context) {
		if (view != null) {
			// A view that is not attached has no window token; the null check below then makes
			// this do nothing.
			hideSoftInputByToken(view.getWindowToken(), context);
		}
	}

	public static void hideKeyboard(View view, Context context) {
		hideSoftInput(view, context);
	}

	public static void hideSoftInputByToken(IBinder token, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && token != null) {
			imm.hideSoftInputFromWindow(token, 0);
		}
	}

	public static void showKeyboard(Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// A toggle: if the keyboard is already showing, this call hides it.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}

	// ---- screen

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
		// and 28.0 gives 28.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dp2px(Context context, float dp) {
		return dip2px(context, dp);
	}

	public static int dipToPx(Context context, float dp) {
		return dip2px(context, dp);
	}

	public static int getScreenWidth(Context context) {
		return metrics(context).widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return metrics(context).heightPixels;
	}

	private static DisplayMetrics metrics(Context context) {
		// An Activity is measured on its window's display. Other contexts fall back to the
		// resource metrics.
		if (context instanceof Activity) {
			DisplayMetrics dm = new DisplayMetrics();
			((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm;
		}
		return context.getResources().getDisplayMetrics();
	}

	// ---- network

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		// A network can be available while it is still connecting; isNetworkConnected below asks
		// for the stronger state.
		return info != null && info.isAvailable();
	}

	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		// True only when the active network is Wi-Fi and connected. A Wi-Fi link that is not the
		// active network does not count.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	// ---- app and device

	/**
	 * A meta-data value of the application in the manifest, or null.
	 */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// Any value type is accepted and turned into text: an integer 123 comes back as "123".
			// A key that is missing gives null.
			if (info.metaData != null && info.metaData.get(key) != null) {
				return String.valueOf(info.metaData.get(key));
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Only if the app's own package can't be found. The result is then null.
			Logger.error(e);
		}
		return null;
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static boolean makeDirs(File dir) {
		// True when the directory already exists or is created. False for null, or when mkdirs
		// fails, for example because a file has that path.
		return dir != null && (dir.isDirectory() || dir.mkdirs());
	}

	// ---- handler messages

	public static void sendMessage(Handler handler, int what) {
		handler.sendEmptyMessage(what);
	}

	public static void sendMessageDelayed(Handler handler, int what, long delayMillis) {
		handler.sendEmptyMessageDelayed(what, delayMillis);
	}

	public static void sendDelayedMessage(Handler handler, int what, long delayMillis) {
		sendMessageDelayed(handler, what, delayMillis);
	}

	/**
	 * Drops the pending messages of this kind, then sends one at once.
	 */
	public static void removeAndSendMessage(Handler handler, int what) {
		// Removing first means repeated calls leave one message of this kind queued instead of
		// several.
		handler.removeMessages(what);
		handler.sendEmptyMessage(what);
	}

	// ---- text

	/**
	 * Characters as the user sees them: a surrogate pair (most emoji) counts once.
	 */
	public static int countChars(String text) {
		// "a😀" has length 3 but counts 2.
		return text == null ? 0 : text.codePointCount(0, text.length());
	}

	public static int getCharCount(String text) {
		return countChars(text);
	}

	public static int countTextUnits(String text) {
		return countChars(text);
	}

	/**
	 * The text cut to its first max characters.
	 */
	public static String limitLength(String text, int max) {
		if (text == null || countChars(text) <= max) {
			return text;
		}
		// offsetByCodePoints turns max characters into a char index: for "a😀b" and max 2 it gives
		// 3, so the result is "a😀".
		return text.substring(0, text.offsetByCodePoints(0, max));
	}

	public static String truncate(String text, int max) {
		return limitLength(text, max);
	}

	public static boolean containsEmoji(String text) {
		if (text == null) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Any surrogate, or a char in the block from 0x2600 to 0x27BF, counts as emoji.
			if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
				return true;
			}
		}
		return false;
	}

	// ---- numbers and dates

	public static int toInt(String s) {
		try {
			// Null, blank or non-numeric text gives -1 here. parseInt below gives 0 for the same
			// input.
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public static long toLong(String s) {
		return parseLong(s);
	}

	public static long parseLong(String s) {
		try {
			// Null or bad text gives 0, and so does toLong. This differs from toInt.
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return 0L;
		}
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss", or null when the text is not such a date.
	 */
	public static Date parseDate(String s) {
		if (TextUtils.isEmpty(s)) {
			return null;
		}
		try {
			// A new formatter is made for every call, so threads share none. Locale.US keeps the
			// digits ASCII.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s);
		} catch (ParseException e) {
			return null;
		}
	}

	// ---- protocol conversions

	/**
	 * An IPv4 address held with its first byte lowest, as the servers' addresses come.
	 */
	public static String intToIp(int ip) {
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
	}

	/**
	 * Text for the protobuf byte fields (UTF-8).
	 */
	public static byte[] toBytes(String s) {
		// Null is sent as zero bytes.
		return (s == null ? "" : s).getBytes(Charset.forName("UTF-8"));
	}

	/**
	 * Text for the RLSP packets, which carry every string in UTF-16LE.
	 */
	public static byte[] encode(String s) {
		// Two bytes per char, low byte first, with no byte-order mark: "ab" gives 61 00 62 00.
		return (s == null ? "" : s).getBytes(Charset.forName("UTF-16LE"));
	}
}
