package com.eldanex.live.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.model.LoginInfo;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.FollowerList;
import com.eldanex.live.sdk.request.RoomRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;


/** A user's home page, as MainActivity opens it from a user card, with the HTTP API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PersonalMainActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        RoomActivityTest.freshProcess();
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void theHomePageShowsTheUserAndFollowsThem() throws Exception {
        LoginInfo anchor = RoomActivityTest.login("anchor");
        LoginInfo viewer = RoomActivityTest.login("viewer");
        LiveSdkManager.getInstance().initUser(viewer.uid, viewer.meck, viewer.nickname, "viewer", "token-viewer");
        LiveSdkManager.getInstance().setWebToken(viewer.webToken);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalMainActivity.class);
        intent.putExtra("userId", anchor.uid);
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class, intent).setup().get();

        final TextView name = (TextView) page.findViewById(R.id.tv_personal_main_user_name);
        await("the user's name", () -> ("user" + anchor.uid).equals(name.getText().toString()));

        page.findViewById(R.id.layout_pm_attention).performClick();

        final TextView follow = (TextView) page.findViewById(R.id.tv_pm_attention);
        await("the follow", () -> "已关注".equals(follow.getText().toString()));
        RoomActivityTest.Fans fans = new RoomActivityTest.Fans();
        EventBusHelper.getInstance().register(fans);
        new RoomRequest().getOtherFollowerList(anchor.uid, 0, 100);
        FollowerList list = fans.lists.poll(5, TimeUnit.SECONDS);
        EventBusHelper.getInstance().unregister(fans);
        assertEquals(viewer.uid, list.items.get(0).uid);
    }
}
