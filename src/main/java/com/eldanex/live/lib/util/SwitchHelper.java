package com.eldanex.live.lib.util;

import android.view.View;

/**
 * Holds the switch view that a screen binds (SettingActivity's push switch). The screen itself
 * draws the switch's on and off states.
 */
public class SwitchHelper {

	private View switchView;

	public void bind(View view) {
		switchView = view;
	}
}
