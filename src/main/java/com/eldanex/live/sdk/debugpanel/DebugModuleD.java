package com.eldanex.live.sdk.debugpanel;

import android.content.Context;

import com.eldanex.live.lib.debugpanel.DebugModule;
import com.eldanex.live.sdk.LiveSdkManager;

/**
 * The SDK's user: id, name, whether signed in, and the diamonds last read.
 */
public class DebugModuleD extends DebugModule {

	public DebugModuleD(Context context) {
		super(context);
	}

	@Override
	public void initData() {
		LiveSdkManager sdk = LiveSdkManager.getInstance();
		textView.setText("user " + sdk.getUid() + " " + sdk.getUserName() + "\nlogged in " + sdk.isLoggedIn()
				+ "\ncoin " + sdk.getCoin());
	}
}
