package com.eldanex.live.sdk.ui;

import static com.eldanex.live.ApiCalls.post;
import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import com.eldanex.live.SandboxLiveApplication;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.R;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.bean.CanLiveResult;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.sdk.room.NavigateCmdHandler;
import com.eldanex.live.sdk.room.RoomManager;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.responses.RoomUserResponse;
import com.eldanex.live.utils.UIUtils;
import com.orm.SugarContext;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.api.ApiServer;
import standin.room.RoomServers;

/**
 * Going live against the room servers' and the API's stand-ins: the mic key from canLive, the
 * create-room dialog, the room opened for direct live with the anchor on its mic (whichever of the
 * RLSP login and the CMSP register is answered first), the live in the hall where a viewer enters
 * it, and the end reported down with the live's audience on the end view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class CreateRoomActivityTest {

    private RoomServers rooms;
    private ApiServer api;
    private long anchorId;

    public static class MicKeys {
        final BlockingQueue<CanLiveResult> answers = new LinkedBlockingQueue<CanLiveResult>();

        @Subscribe
        public void onEvent(CanLiveResult answer) {
            answers.add(answer);
        }
    }

    /**
     * Holds the RLSP connection at its direct-live login answer until the CMSP register answer is
     * in, so that what the login brings after it is handled after the register: the order in which
     * the broadcaster once lost mic 0.
     */
    public static class RegisterFirst {
        final RoomManager roomManager;

        RegisterFirst(RoomManager roomManager) {
            this.roomManager = roomManager;
        }

        @Subscribe
        public void onLogin(RoomUserResponse answer) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 10000; roomManager.getCmspRegisterId() == 0
                    && System.currentTimeMillis() < end;) {
                Thread.sleep(10);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SugarContext.init(app);
        ChatManager.createInstance();
        rooms = new RoomServers(0, 0, 0, 0);
        api = new ApiServer(0, "127.0.0.1", rooms.getProxyPort());
        api.start();
        ApiCalls.pointAppAt(api.getPort());
        NavigateCmdHandler.navigatePort = rooms.getNavigatePort();
        JSONObject anchor = post(api.getPort(), "/cgi/login", "openid", "anchor", "accesstoken", "at");
        anchorId = anchor.getLong("uid");
        LiveSdkManager sdk = LiveSdkManager.getInstance();
        sdk.setApplication(app);
        sdk.initUser(anchorId, anchor.getString("meck"), anchor.getString("nickname"), "anchor", "at");
        sdk.setWebToken(anchor.getString("webToken"));
        sdk.setLoggedIn(true);
        sdk.setUserHead(""); // as MainActivity does once the user's info is in
    }

    @After
    public void tearDown() {
        api.stop();
        rooms.stop();
        SugarContext.terminate();
    }

    /** The anchor's entry in the hot hall list, or null. */
    private JSONObject hallEntry() throws Exception {
        JSONArray hot = post(api.getPort(), "/cgi/hall/get", "type", "hot", "page", "0").getJSONArray("list");
        for (int i = 0; i < hot.length(); i++) {
            if (hot.getJSONObject(i).getLong("uid") == anchorId) {
                return hot.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void aBroadcasterGoesLiveAViewerEntersAndEndingReportsItDown() throws Exception {
        MicKeys micKeys = new MicKeys();
        EventBusHelper.getInstance().register(micKeys);
        new RoomRequest().canLive();
        CanLiveResult canLive = micKeys.answers.poll(10, TimeUnit.SECONDS);
        EventBusHelper.getInstance().unregister(micKeys);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LiveSdkManager.createRoom(home, canLive.micKey);
        Intent goLive = shadowOf(home).getNextStartedActivity();
        final CreateRoomActivity live = Robolectric.buildActivity(CreateRoomActivity.class, goLive).setup().get();
        EventBusHelper.getInstance().register(new RegisterFirst(live.roomManager));
        ((EditText) live.loadingDialog.findViewById(R.id.edit_roomname)).setText("evening live");
        live.loadingDialog.findViewById(R.id.btn_start_live).performClick();

        // the room stand-in answers with the anchor's own channels on the mic, and the live is
        // reported up into the hall
        waitFor(() -> live.roomManager.rightMicStateReceived && hallEntry() != null);
        JSONObject entry = hallEntry();
        assertEquals("evening live", entry.getString("livename"));
        assertEquals(live.roomManager.getRoomId(), entry.getInt("rid"));

        UIUtils.sendUserRequest(home, entry.getInt("rid"), anchorId, entry.getString("name"), "", false, "");
        Intent enter = shadowOf(home).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), enter.getComponent().getClassName());
        assertEquals(live.roomManager.getRoomId(), ((RoomParams) enter.getSerializableExtra("room_params")).roomId);

        live.onBackPressed();
        ((ButtonHolderDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        waitFor(() -> hallEntry() == null);
        // the end view shows the audience of the live that ended
        String hit = post(api.getPort(), "/cgi/user/lastLive", "uid", String.valueOf(anchorId)).getString("hit");
        TextView audience = live.findViewById(R.id.tv_audience_num);
        waitFor(() -> hit.equals(audience.getText().toString()));
    }
}
