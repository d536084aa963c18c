/*
 * Tests the routes SplashActivity takes on launch. launch starts the splash through AppDriver,
 * takes the class of the next started intent and checks that the splash is finishing. One test
 * calls it twice to see the first-boot route and then a later one. The signed-in case is prepared
 * by saving a QQ auth record locally before the first launch; without one the splash goes to the
 * login.
 */
package com.eldanex.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.eldanex.live.AppDriver;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.model.QqAuthInfo;
import com.eldanex.live.sdk.LiveSdkManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The launcher's routes: a signed-in user sees the guide on the first boot and the main screen on
 * later ones; a user who is not signed in goes to the login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class SplashActivityTest {
	private AppDriver driver;

	@Before
	public void startServers() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void stopServers() {
		driver.stop();
	}

	/**
	 * The splash hands over by starting another activity, so only that activity's class name is
	 * returned for comparison.
	 */
	private String launch() throws Exception {
		Activity splash = driver.start(SplashActivity.class);
		String next = AppDriver.nextStarted().getComponent().getClassName();
		assertTrue(splash.isFinishing());
		return next;
	}

	@Test
	public void aSignedInUserSeesTheGuideOnTheFirstBootAndMainAfter() throws Exception {
		// The auth record is built from a JSON object in the shape a QQ answer has and saved on
		// the device before any launch.
		new QqAuthInfo(new JSONObject().put("openid", "A1").put("access_token", "T1").put("expires_in", "7200"))
				.saveLocally();
		assertEquals(GuideActivity.class.getName(), launch());
		// The second launch in the same test is no longer the first boot, so it routes to
		// MainActivity.
		assertEquals(MainActivity.class.getName(), launch());
		// By now LiveSdkManager reports a login, made from the saved auth record alone.
		assertTrue(LiveSdkManager.getInstance().isLoggedIn());
	}

	@Test
	public void aUserWhoIsNotSignedInGoesToTheLogin() throws Exception {
		assertEquals(LoginActivity.class.getName(), launch());
	}
}
