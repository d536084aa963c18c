/*
 * Runnable that opens GuideActivity on first launch and MainActivity afterwards. first_boot is set
 * to 1 before the guide starts, so the guide shows only until that value reads 1. Any other stored
 * value counts as first launch.
 */
package com.eldanex.live.ui.home;

import android.content.Intent;

import com.eldanex.live.lib.util.PrefsUtil;

class SplashNavigator implements Runnable {

	final SplashActivity activity;


	SplashNavigator(SplashActivity splashActivity){
		this.activity = splashActivity;
	}

	@Override
	public void run() {

		Intent intent = null;
		int firstBoot = PrefsUtil.getInt(activity, "jufan", "first_boot");
		if (firstBoot != 1) {
			intent = new Intent(activity, GuideActivity.class);
			PrefsUtil.putInt(activity, "jufan", "first_boot", 1);
		} else {
			intent = new Intent(activity, MainActivity.class);
		}
		activity.startActivity(intent);
	}
}
