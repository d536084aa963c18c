/*
 * Sets the parent mode only in full mode or for mode 1. Otherwise the current mode is kept and the
 * input gets one of three fixed hints picked at random.
 */
package com.eldanex.live.sdk.proxy;

import android.content.Context;
import android.util.AttributeSet;

import com.eldanex.live.sdk.AppConfig;
import com.eldanex.live.sdk.ui.MessagePanel;

public class SDKRoomProxyMessagePanel extends MessagePanel {

	/**
	 * One of these is chosen at random each time applyMode does not call the parent.
	 */
	private static final String[] hints = {
			"让弹幕飞！100齐齐豆/1条", "请收下我的膝盖，100齐齐豆/1条", "我要上神弹幕，100齐齐豆/1条"
	};

	public SDKRoomProxyMessagePanel(Context context) {
		super(context);
	}

	public SDKRoomProxyMessagePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void applyMode(int mode) {
		if (AppConfig.getInstance().isFullMode() || mode == 1)
			super.applyMode(mode);
		else {
			messageInput.setHint(hints[random.nextInt(hints.length)]);
		}
	}
}
