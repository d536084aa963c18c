package com.eldanex.live.sdk.debugpanel;

import android.content.Context;

import com.eldanex.live.lib.debugpanel.DebugModule;

/**
 * The server that the live.server setting points every host at, if set.
 */
public class DebugModuleA extends DebugModule {

	public DebugModuleA(Context context) {
		super(context);
	}

	@Override
	public void initData() {
		textView.setText("live.server " + System.getProperty("live.server", "-"));
	}
}
