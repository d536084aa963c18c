/*
 * Tests push handling through PushManager, its receiver and NotifyOnClickAgentService against a
 * StandInSession. A Reports subscriber on the event bus collects each ReportTokenResult, whose
 * result tells whether the device token was accepted. The click helper stands in for the push
 * service. It broadcasts a clicked-notification intent and drains the main looper so the receiver
 * runs. It then runs the service the receiver started and returns the activity that service
 * started.
 */
package com.eldanex.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.ApiCalls;
import com.eldanex.live.StandInSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.ReportTokenResult;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.ui.home.ChatActivity;
import com.eldanex.live.ui.home.MainActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Push through XGReceiver and PushManager against the API stand-in: the device token reaches the
 * server once a user is signed in, and a clicked notification goes through
 * NotifyOnClickAgentService to the room it names, or back to the screen the app was on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PushManagerTest {
    private StandInSession session;
    private Application app;

    public static class Reports {
        final List<ReportTokenResult> results = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(ReportTokenResult result) {
            results.add(result);
        }
    }

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aTokenKeptBeforeSignInIsUploadedOnceSignedIn() throws Exception {
        Reports reports = new Reports();
        // Registered before init so that no report is missed, and unregistered at the end so the
        // subscriber does not stay on the shared bus.
        EventBusHelper.getInstance().register(reports);
        PushManager.init(app);
        // Draining the main looper lets whatever init posted run; with no user signed in, no
        // report arrives.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports.results.isEmpty());

        // Signing in and calling init again uploads the kept token; true means the server accepted
        // it.
        session.signIn("me");
        // MainActivity, which the sign-in leads to, starts push again
        PushManager.init(app);
        ApiCalls.waitFor(() -> !reports.results.isEmpty());
        assertTrue(reports.results.get(0).result);
        EventBusHelper.getInstance().unregister(reports);
    }

    /** The push service's broadcast of a clicked notification; the screen it opens. */
    private Intent click(String custom) {
        // setPackage addresses the broadcast to this app's receiver; the extras mark it as a click
        // and carry the notification's custom JSON.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, XGPushBaseReceiver.FEEDBACK_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, custom));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records a started service without running it, so the test builds
        // NotifyOnClickAgentService with that intent and delivers one start command.
        Intent agent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(NotifyOnClickAgentService.class, agent).create().startCommand(0, 1);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aRoomNotificationOpensThatRoomThroughTheMainScreen() throws Exception {
        session.signIn("me");
        PushManager.init(app);
        // A chat with bob is open, so a screen is on top when the notification is clicked.
        Robolectric.buildActivity(ChatActivity.class, chatWith(2001)).setup();

        // Type 1 with a rid goes to MainActivity with a RoomParams extra. Worked case: rid 1001
        // becomes roomId, the senderUid string "2001" becomes anchorId 2001, and the nickname
        // becomes anchorName.
        Intent opened = click("{\"rid\":1001,\"senderUid\":\"2001\",\"type\":1,\"head\":\"\",\"nickname\":\"anchor\"}");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        RoomParams room = (RoomParams) opened.getSerializableExtra("room_params");
        assertEquals(1001, room.roomId);
        assertEquals(2001, room.anchorId);
        assertEquals("anchor", room.anchorName);
    }

    @Test
    public void aMessageNotificationBringsBackTheScreenOnTop() throws Exception {
        session.signIn("me");
        PushManager.init(app);
        Robolectric.buildActivity(ChatActivity.class, chatWith(2001)).setup();

        // Type 0 without a rid reopens ChatActivity, the screen that was open, rather than the
        // main screen.
        Intent opened = click("{\"senderUid\":\"2001\",\"type\":0,\"head\":\"\",\"nickname\":\"bob\"}");
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
    }

    private Intent chatWith(long uid) {
        // The peer is saved in ChatManager first, because ChatActivity receives only its uid as a
        // string extra.
        ChatManager.getInstance().saveUser(new LiveUserInfo(uid, "bob"), true);
        return new Intent(app, ChatActivity.class).putExtra("user_info_uid", String.valueOf(uid));
    }
}
