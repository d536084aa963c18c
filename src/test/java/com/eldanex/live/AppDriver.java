package com.eldanex.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.room.NavigateCmdHandler;
import com.eldanex.live.ui.home.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.api.ApiServer;
import standin.room.RoomServers;

/**
 * Drives the app in Robolectric against the stand-in servers on this machine: starts the room
 * servers and the API stand-in (the app's one server setting pointed at it), puts anchors live
 * over the API as their own clients would, starts the screens the app asks for and reads the
 * texts a screen shows.
 */
public final class AppDriver {
	public final RoomServers rooms;
	public final ApiServer api;
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	public AppDriver() throws Exception {
		// Robolectric keeps static state from one test to the next: start as a new process does
		ActivityStack.activities.clear();
		AccountSession.logout();
		// Robolectric drops the main looper's messages at a test's end: a delivery of the event bus
		// to the main thread cut off there would hold back all later ones, until its poster gets a
		// message again
		EventBusHelper.getInstance().init();
		Field bus = EventBusHelper.class.getDeclaredField("bus");
		Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
		bus.setAccessible(true);
		poster.setAccessible(true);
		Handler mainThreadPoster = (Handler) poster.get(bus.get(EventBusHelper.getInstance()));
		mainThreadPoster.sendMessage(mainThreadPoster.obtainMessage());
		rooms = new RoomServers(0, 0, 0, 0);
		api = new ApiServer(0, "127.0.0.1", rooms.getProxyPort());
		api.start();
		rooms.setGifts(api::giveGift);
		api.setRoomAdmin((type, roomId, manager, target) -> type == 0 ? rooms.kick(roomId, manager, target)
				: rooms.silence(roomId, manager, target));
		ApiCalls.pointAppAt(api.getPort());
		NavigateCmdHandler.navigatePort = rooms.getNavigatePort();
	}

	/**
	 * Ends what a test started: the screens are destroyed (so they leave the event bus, which
	 * outlives a test in the host JVM), the session is signed out and the servers stop.
	 */
	public void stop() {
		for (int i = screens.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> screen = screens.get(i);
			if (!screen.get().isDestroyed()) {
				screen.pause().stop().destroy();
			}
		}
		AccountSession.logout();
		System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
		api.stop();
		rooms.stop();
	}

	/** A user of QQ open id openId signs in at the API, takes the nickname and goes live in its own room; its uid. */
	public long anchor(String openId, String nickname, String liveName) throws Exception {
		JSONObject login = call("/cgi/login", "openid", openId, "accesstoken", openId);
		String webToken = login.getString("webToken");
		call("/cgi/user/saveUserInfo", "webToken", webToken, "nickname", nickname);
		call("/cgi/report/micClient", "webToken", webToken, "action", "up", "livename", liveName, "place", "Harbour");
		long uid = login.getLong("uid");
		rooms.putOnMic(uid, uid, 1000 + uid, 2000 + uid);
		return uid;
	}

	/** A request to the API stand-in as another client would send it, its parameters given as name, value, ... */
	public JSONObject call(String path, String... params) throws Exception {
		return ApiCalls.post(api.getPort(), path, params);
	}

	/** Runs the app until it starts an activity, and gives that activity's intent. */
	public static Intent nextStarted() throws Exception {
		final Intent[] next = new Intent[1];
		ApiCalls.waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Creates, starts, resumes and shows the activity that the intent names. */
	@SuppressWarnings("unchecked")
	public Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
		screens.add(screen);
		return screen.setup().get();
	}

	public Activity start(Class<? extends Activity> type) throws Exception {
		return start(new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** The texts of the text views (buttons too) under view that are on the screen, in layout order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	public static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	/** The first view under view (itself included) of the type. */
	public static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Signs in as this install's QQ user on LoginActivity's button; the intent of the screen it goes on to. */
	public Intent signIn() throws Exception {
		Activity login = start(LoginActivity.class);
		find(login.getWindow().getDecorView(), Button.class).performClick();
		return nextStarted();
	}
}
