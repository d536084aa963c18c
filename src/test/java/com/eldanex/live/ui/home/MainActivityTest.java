/*
 * Exercises MainActivity through AppDriver: opening a room from the hot list, a room passed in the
 * launch intent, the exit dialog on back, a chat begun from a home page, and the unread badge.
 * setUp makes a fresh driver and presets first_boot to 1 for every test. Each test then signs in
 * and starts the resulting intent with driver.start. Other users and their messages are made
 * directly on the server with driver.call, and ApiCalls.waitFor polls until the asynchronous
 * answers reach the views.
 */
package com.eldanex.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.AppDriver;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.PrefsUtil;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.ui.PersonalMainActivity;
import com.eldanex.live.sdk.ui.RoomActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.json.JSONObject;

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
		// This runs before any sign-in, so every test starts its launch from the same first_boot
		// value.
		PrefsUtil.putInt(RuntimeEnvironment.getApplication(), "jufan", "first_boot", 1);
	}

	@After
	public void stopServers() {
		driver.stop();
	}

	@Test
	public void aHotItemOpensItsRoom() throws Exception {
		// anchor returns the new anchor's id, which the room's params must carry as both room id
		// and anchor id.
		long anchor = driver.anchor("anchor-a", "Ada", "Morning songs");
		Activity main = driver.start(driver.signIn());
		// The search first finds the HomeHotLayout in the window, then the RecyclerView inside it,
		// so only the hot list's RecyclerView can match.
		final RecyclerView hot = AppDriver.find(AppDriver.find(main.getWindow().getDecorView(), HomeHotLayout.class),
				RecyclerView.class);
		// the banner heads the list, the anchor follows it
		ApiCalls.waitFor(() -> hot.findViewHolderForAdapterPosition(1) != null);

		// Clicking the anchor's row starts the room, and nextStarted returns the intent this click
		// fired.
		hot.findViewHolderForAdapterPosition(1).itemView.performClick();

		Intent room = AppDriver.nextStarted();
		assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
		// The room's data travels as a Serializable RoomParams under "room_params". The
		// launch-intent test below uses the same key.
		RoomParams params = (RoomParams) room.getSerializableExtra("room_params");
		assertEquals(anchor, params.roomId);
		assertEquals(anchor, params.anchorId);
		assertEquals("Ada", params.anchorName);
		// uid must be the signed-in user's, not the anchor's.
		assertEquals(AccountSession.getUserId(), params.uid);
	}

	@Test
	public void aRoomInTheLaunchIntentOpensOnceNotOnRecreation() throws Exception {
		RoomParams params = new RoomParams();
		params.roomId = 7;
		params.anchorId = 7;
		params.anchorName = "Ada";
		// Here the params ride on the sign-in intent itself, so MainActivity receives them on its
		// first start.
		Activity main = driver.start(driver.signIn().putExtra("room_params", params));
		Intent room = AppDriver.nextStarted();
		assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());

		// posted to the main looper, as a configuration change does
		main.recreate();
		// Idling the main looper runs the posted recreation, so the new instance is up before the
		// started activities are drained.
		shadowOf(Looper.getMainLooper()).idle();

		// Every activity started since then is drained; none may be RoomActivity, so the recreated
		// screen must not open the room a second time from the same intent.
		for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
			assertNotEquals(RoomActivity.class.getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void backOnTheHomeTabAsksAndItsConfirmExits() throws Exception {
		Activity main = driver.start(driver.signIn());

		// On the home tab, back does not finish the screen at once; it shows a ButtonHolderDialog.
		main.onBackPressed();

		ButtonHolderDialog dialog = (ButtonHolderDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// the confirm finishes every screen; the process would end 200 ms later, which the test
		// does not wait for
		dialog.getConfirmButton().performClick();
		// Only isFinishing is checked, because the process exit that follows is not awaited.
		assertTrue(main.isFinishing());
	}

	@Test
	public void aChatFromAHomePageSendsALineAndIsListed() throws Exception {
		// The other user logs in directly on the server. His uid opens his page, and his webToken
		// later reads his offline messages.
		JSONObject bryn = driver.call("/cgi/login", "openid", "bryn", "accesstoken", "bryn");
		String brynToken = bryn.getString("webToken");
		driver.call("/cgi/user/saveUserInfo", "webToken", brynToken, "nickname", "Bryn");
		Activity main = driver.start(driver.signIn());
		// Bryn's home page, as his search result row opens it; never chatted with
		Activity page = driver.start(new Intent(main, PersonalMainActivity.class).putExtra("userId", bryn.getLong("uid")));
		// The page's answer has arrived once the nickname saved just above shows on it.
		ApiCalls.waitFor(() -> AppDriver.texts(page).contains("Bryn"));

		page.findViewById(R.id.layout_pm_privatemsg).performClick();
		// The chat screen started is the one the private-message button fired.
		Activity chat = driver.start(AppDriver.nextStarted());
		((EditText) chat.findViewById(R.id.chat_message_input)).setText("hi Bryn");
		chat.findViewById(R.id.chat_message_send).performClick();

		ApiCalls.waitFor(() -> AppDriver.texts(chat).contains("hi Bryn"));
		// This confirms the line reached the server: it must appear in the other user's offline
		// messages.
		ApiCalls.waitFor(() -> driver.call("/cgi/message/getOfflineMsg", "webToken", brynToken).toString().contains("hi Bryn"));
		Activity chats = driver.start(ChatSelectActivity.class);
		// The chat selector's pager child at index 1 is the page expected to list the other user.
		View others = ((ViewGroup) chats.findViewById(R.id.chat_tab_view_pager)).getChildAt(1);
		ApiCalls.waitFor(() -> others.findViewById(R.id.name_text) != null);
		assertEquals("Bryn", ((TextView) others.findViewById(R.id.name_text)).getText().toString());
	}

	@Test
	public void theHomeTabBadgeShowsTheUnreadCount() throws Exception {
		Activity main = driver.start(driver.signIn());
		JSONObject bob = driver.call("/cgi/login", "openid", "bob", "accesstoken", "bob");
		// Exactly one message is sent to the signed-in user, so the badge should end at "1".
		driver.call("/cgi/message/sendMsg", "webToken", bob.getString("webToken"), "targetUid",
				String.valueOf(AccountSession.getUserId()), "content", "hello");
		// the push service hands the message over as the stand-in keeps it
		JSONObject waiting = driver.call("/cgi/message/getOfflineMsg", "webToken", LiveSdkManager.getInstance().getWebToken());
		// The message arrives as a push broadcast. Its content is "user" plus the sender's uid
		// plus ":hello", and its custom content is the first entry of the signed-in user's
		// offline-message answer.
		main.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(main.getPackageName())
				.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "user" + bob.getLong("uid") + ":hello")
				.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, waiting.getString(waiting.keys().next())));

		TextView badge = (TextView) main.findViewById(R.id.main_unread_message);
		// The badge is updated asynchronously, so its text is polled for "1" before its visibility
		// is checked.
		ApiCalls.waitFor(() -> "1".equals(badge.getText().toString()));
		assertEquals(View.VISIBLE, badge.getVisibility());
	}
}
