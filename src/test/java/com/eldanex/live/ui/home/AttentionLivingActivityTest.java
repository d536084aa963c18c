/*
 * Tests AttentionLivingActivity against a StandInSession. One user follows two anchors, only one
 * of whom is live, while an unfollowed stranger is live too; the screen must list only the
 * followed live anchor. The test signs the app in as that user by hand and finds the first
 * RecyclerView in the window. It then reads the UserInfo the row keeps as its tag.
 */
package com.eldanex.live.ui.home;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;

import com.eldanex.live.SandboxLiveApplication;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.StandInSession;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.database.DatabaseManager;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.model.UserInfo2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "Friends live now", against the API stand-in: of the anchors the user follows, those live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class AttentionLivingActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        // The database is set up before each test, ahead of any screen that reads it.
        DatabaseManager.getInstance().init(RuntimeEnvironment.getApplication());
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private JSONObject user(String openId) throws Exception {
        return session.login(openId);
    }

    private void goLive(JSONObject anchor) throws Exception {
        session.call("/cgi/report/micClient", "webToken", anchor.getString("webToken"), "action", "up",
                "rid", "0", "livename", "on air", "place", "");
    }

    /**
     * Depth-first search that returns the first RecyclerView met, checking the view itself and
     * then each child in order; it returns null when the tree holds none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void onlyTheFollowedAnchorsWhoAreLiveAreListed() throws Exception {
        // Worked case: me follows a and b, while a and c go live, so a is the only followed live
        // anchor and the single expected row.
        JSONObject me = user("me");
        JSONObject followedLive = user("a");
        JSONObject followedOff = user("b");
        JSONObject strangerLive = user("c");
        session.call("/cgi/user/follow", "webToken", me.getString("webToken"), "targetUid", followedLive.getString("uid"));
        session.call("/cgi/user/follow", "webToken", me.getString("webToken"), "targetUid", followedOff.getString("uid"));
        goLive(followedLive);
        goLive(strangerLive);
        // The app is signed in by setting the account and the web token directly, instead of
        // through a login screen.
        UserInfo2 account = new UserInfo2();
        account.uid = me.getLong("uid");
        AccountSession.setLogin(account);
        LiveSdkManager.getInstance().setWebToken(me.getString("webToken")); // as the login does

        AttentionLivingActivity screen = Robolectric.buildActivity(AttentionLivingActivity.class).setup().get();
        final RecyclerView list = find(screen.getWindow().getDecorView());
        // Waiting for both the adapter count and the laid-out child count ensures the row exists
        // before its tag is read.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        assertEquals(followedLive.getLong("uid"), ((UserInfo) list.getChildAt(0).getTag()).uid);
    }
}
