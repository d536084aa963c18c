/*
 * Verbose logger that prefixes each message with the caller's class, method and line, read from
 * the current stack trace. It writes only while logEnabled is true.
 */
package com.eldanex.live.lib.widget.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {

	private static boolean logEnabled = false;
	
	private static boolean warnEnabled = false;
	
	private static boolean traceEnabled = false;
	
	
	public static void log(String message) {
		if (logEnabled) {
			Log.v("Phoenix", getCallerTag() + message);
		}
	}

	private static String getCallerTag(){
		String str = LogUtils.class.getName();
		boolean init = false;
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		for (StackTraceElement element : elements) {
			try {
				if (init) {
					if (!element.getClassName().startsWith(str)) {
						return "[" + getSimpleClassName(Class.forName(element
								.getClassName()))
								+ ":" + element.getMethodName() + ":"
								+ element.getLineNumber() + "]: ";
					}
					continue;
				}
				if(element.getClassName().startsWith(str)){
					init = true;
				}
			} catch (ClassNotFoundException ex) {

			}
		}
		return "[]: ";
	}
	private static String getSimpleClassName(Class<?> cls) {

		if (cls != null) {
			if (!TextUtils.isEmpty(cls.getSimpleName())) {
				return cls.getSimpleName();
			} else {
				// Anonymous classes have an empty simple name, so the enclosing class is named
				// instead.
				return getSimpleClassName(cls.getEnclosingClass());
			}
		}

		return "";
	}
}
