package com.eldanex.live.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.sdk.LiveSdkManager;

/**
 * The launcher: shows the splash for a moment, then a signed-in user goes on through
 * SplashNavigator (the guide on first boot, else MainActivity) and anyone else to LoginActivity,
 * which shows the guide on first boot itself. The splash finishes, so Back never returns to it.
 */
public class SplashActivity extends Activity implements Runnable {
	private static final long SPLASH_TIME = 1500;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.li_activity_splash);
		handler.postDelayed(this, SPLASH_TIME);
	}

	@Override
	public void run() {
		if (AccountSession.isLoggedIn()) {
			LiveSdkManager.getInstance().setLoggedIn(true);
			new SplashNavigator(this).run();
		} else {
			startActivity(new Intent(this, LoginActivity.class));
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(this);
		super.onDestroy();
	}
}
