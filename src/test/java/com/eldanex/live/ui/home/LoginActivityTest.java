/*
 * Checks the QQ sign-in path end to end through AppDriver. A new AppDriver is made before each
 * test and stopped after it, so nothing carries over between tests. The test presets the
 * first_boot preference, signs in, and checks three things: the next screen is MainActivity, both
 * AccountSession and LiveSdkManager report a login, and the stored account matches what the server
 * returns for its uid.
 */
package com.eldanex.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.AppDriver;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.sdk.LiveSdkManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class LoginActivityTest {
	private AppDriver driver;

	@Before
	public void startServers() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void stopServers() {
		driver.stop();
	}

	@Test
	public void aQqLoginStoresTheServersAccountAndOpensMain() throws Exception {
		// The "jufan" preference first_boot is set to 1 before the sign-in starts, and the route
		// assertion below is made with that preset.
		PrefsUtil.putInt(RuntimeEnvironment.getApplication(), "jufan", "first_boot", 1);

		// signIn hands back the intent the login started, and only its target class is compared.
		assertEquals(MainActivity.class.getName(), driver.signIn().getComponent().getClassName());

		assertTrue(AccountSession.isLoggedIn());
		assertTrue(LiveSdkManager.getInstance().isLoggedIn());
		UserInfo2 account = AccountSession.getAccount();
		// The server answers with an object keyed by the uid as a string, so the same string is
		// used again to reach the user's fields.
		JSONObject user = driver.call("/cgi/user/getUserInfo", "targetUid", String.valueOf(account.uid))
				.getJSONObject(String.valueOf(account.uid));
		assertEquals(user.getString("nickname"), account.nickname);
		// meck only has to be non-empty; its content is not checked.
		assertTrue(account.meck.length() > 0);
	}
}
