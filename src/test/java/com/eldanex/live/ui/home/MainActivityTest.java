package com.eldanex.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.AppDriver;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.ui.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class MainActivityTest {
	private AppDriver driver;

	@Before
	public void startServers() throws Exception {
		driver = new AppDriver();
		PrefsUtil.putInt(RuntimeEnvironment.getApplication(), "jufan", "first_boot", 1);
	}

	@After
	public void stopServers() {
		driver.stop();
	}

	@Test
	public void aHotItemOpensItsRoom() throws Exception {
		long anchor = driver.anchor("anchor-a", "Ada", "Morning songs");
		Activity main = driver.start(driver.signIn());
		final RecyclerView hot = AppDriver.find(AppDriver.find(main.getWindow().getDecorView(), HomeHotLayout.class),
				RecyclerView.class);
		// the banner heads the list, the anchor follows it
		ApiCalls.waitFor(() -> hot.findViewHolderForAdapterPosition(1) != null);

		hot.findViewHolderForAdapterPosition(1).itemView.performClick();

		Intent room = AppDriver.nextStarted();
		assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
		RoomParams params = (RoomParams) room.getSerializableExtra("room_params");
		assertEquals(anchor, params.roomId);
		assertEquals(anchor, params.anchorId);
		assertEquals("Ada", params.anchorName);
		assertEquals(AccountSession.getUserId(), params.uid);
	}

	@Test
	public void backOnTheHomeTabAsksAndItsConfirmExits() throws Exception {
		Activity main = driver.start(driver.signIn());

		main.onBackPressed();

		ButtonHolderDialog dialog = (ButtonHolderDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// the confirm finishes every screen; the process would end 200 ms later, which the test
		// does not wait for
		dialog.getConfirmButton().performClick();
		assertTrue(main.isFinishing());
	}
}
