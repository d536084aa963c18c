package com.eldanex.live.lib.core;

import android.content.Context;

/**
 * Holds the application context for the parts of the lib that are reached without one.
 */
public final class LibInitializer {

	public static Context context;

	private LibInitializer() {
	}

	public static void init(Context appContext) {
		context = appContext.getApplicationContext();
	}
}
