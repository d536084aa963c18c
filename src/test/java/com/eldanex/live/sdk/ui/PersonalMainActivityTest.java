package com.eldanex.live.sdk.ui;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.sdk.bean.BlackStatusResult;
import com.eldanex.live.model.LoginInfo;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.FollowerList;
import com.eldanex.live.sdk.bean.IsFollowResult;
import com.eldanex.live.sdk.request.RoomRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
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

import java.util.concurrent.TimeUnit;


/** A user's home page, as MainActivity opens it from a user card, with the HTTP API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PersonalMainActivityTest {

    private StandInSession session;

    @Before
    public void setUp() throws Exception {
        // Runs before the session and before any registration, so each test starts from the bus
        // and proxy state that a new process has, whatever earlier tests left.
        RoomActivityTest.freshProcess();
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theHomePageShowsTheUserAndFollowsThem() throws Exception {
        LoginInfo anchor = RoomActivityTest.login("anchor");
        LoginInfo viewer = RoomActivityTest.login("viewer");
        // Hands the viewer's identity to the SDK, so the page's requests act as the viewer looking
        // at the anchor's page.
        LiveSdkManager.getInstance().initUser(viewer.uid, viewer.meck, viewer.nickname, "viewer", "token-viewer");
        LiveSdkManager.getInstance().setWebToken(viewer.webToken);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalMainActivity.class);
        intent.putExtra("userId", anchor.uid);
        PageStates state = new PageStates();
        // Registered before the activity is built, so the answers to requests made during setup
        // can be seen.
        EventBusHelper.getInstance().register(state);
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class, intent).setup().get();

        final TextView name = (TextView) page.findViewById(R.id.tv_personal_main_user_name);
        // Waits for two things: the anchor's profile, which the name view shows as "user" plus the
        // uid, and the answer to the follow-state question.
        waitFor(() -> ("user" + anchor.uid).equals(name.getText().toString()) && state.follow);
        shadowOf(Looper.getMainLooper()).idle(); // the page has the follow state too: a later one can't undo the click's

        page.findViewById(R.id.layout_pm_attention).performClick();

        final TextView follow = (TextView) page.findViewById(R.id.tv_pm_attention);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        RoomActivityTest.Fans fans = new RoomActivityTest.Fans();
        EventBusHelper.getInstance().register(fans);
        // Asks for the anchor's followers with a separate request; the answer arrives as a
        // FollowerList event on the bus.
        new RoomRequest().getOtherFollowerList(anchor.uid, 0, 100);
        // poll gives null if no list arrives within 10 seconds, and the get below then fails.
        FollowerList list = fans.lists.poll(10, TimeUnit.SECONDS);
        EventBusHelper.getInstance().unregister(fans);
        assertEquals(viewer.uid, list.items.get(0).uid);
    }

    /** The answers to the page's own questions on opening: is the user blocked, followed; and to a follow. */
    public static class PageStates {
        /**
         * Each flag only records that an event of its type arrived, and the payloads are ignored;
         * volatile lets a polling loop see a write made during bus delivery.
         */
        volatile boolean black;
        volatile boolean follow;
        volatile boolean followed;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFollow(FollowResult result) {
            followed = true;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBlackState(BlackStatusResult state) {
            black = true;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onFollowState(IsFollowResult state) {
            follow = true;
        }
    }

    @Test
    public void aFollowFromAListRowLeavesTheShownUsersFollowButton() throws Exception {
        session.signIn("me");
        JSONObject star = session.login("star");
        JSONObject other = session.login("other");
        PageStates state = new PageStates();
        EventBusHelper.getInstance().register(state);
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class,
                new Intent().putExtra("userId", star.getLong("uid"))).setup().get();
        waitFor(() -> state.follow);
        shadowOf(Looper.getMainLooper()).idle();
        TextView follow = page.findViewById(R.id.tv_pm_attention);
        assertEquals("关注", follow.getText().toString());

        // Reports a follow of a different uid, as a list row would; the button for the shown user
        // must keep its unfollowed text.
        page.onFollowChanged(true, other.getLong("uid")); // as a row of the page's lists does
        waitFor(() -> state.followed);
        assertEquals("关注", follow.getText().toString());
    }

    /**
     * Reads the block state straight from the API, so the server's side is checked apart from the
     * page's label.
     */
    private boolean blocked(JSONObject pest) throws Exception {
        return session.call("/cgi/user/isBlack", "webToken", session.webToken, "tid", pest.getString("uid")).getBoolean("isBye");
    }

    /**
     * Taps the block entry, then confirms in the latest dialog, which must be a
     * ButtonHolderDialog; the unblock later in the test taps without any dialog.
     */
    private void block(PersonalMainActivity page) {
        page.findViewById(R.id.layout_pm_black).performClick();
        ((ButtonHolderDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
    }

    @Test
    public void theFirstBlockAsksThenBlocksAndTheNextTapUnblocks() throws Exception {
        session.signIn("me");
        JSONObject pest = session.login("pest");
        PageStates state = new PageStates();
        EventBusHelper.getInstance().register(state);
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class,
                new Intent().putExtra("userId", pest.getLong("uid"))).setup().get();
        waitFor(() -> state.black); // the page's answer to isBlack came with it
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = page.findViewById(R.id.tv_pm_black);
        // Before a block the label shows li_to_black_n, and after one it shows li_to_black_p.
        assertEquals(page.getString(R.string.li_to_black_n), label.getText().toString());

        block(page);
        // Waits for the label to change, since the block request answers asynchronously.
        waitFor(() -> page.getString(R.string.li_to_black_p).equals(label.getText().toString()));
        assertTrue(blocked(pest));
        page.findViewById(R.id.layout_pm_black).performClick();
        waitFor(() -> page.getString(R.string.li_to_black_n).equals(label.getText().toString()));
        assertFalse(blocked(pest));
    }

    @Test
    public void aBlockEndsTheFollowsAndTheBlockedCanNeitherFollowNorWrite() throws Exception {
        long me = session.signIn("me");
        JSONObject pest = session.login("pest");
        String pestToken = pest.getString("webToken");
        // Sets follows both ways before the page opens, so the test can show that a single block
        // ends both of them.
        session.call("/cgi/user/follow", "webToken", session.webToken, "targetUid", pest.getString("uid"));
        session.call("/cgi/user/follow", "webToken", pestToken, "targetUid", "" + me);
        PersonalMainActivity page = Robolectric.buildActivity(PersonalMainActivity.class,
                new Intent().putExtra("userId", pest.getLong("uid"))).setup().get();

        block(page);
        // Polls the server until the block lands, because the confirm click only starts the
        // request.
        waitFor(() -> blocked(pest));
        assertFalse(session.call("/cgi/user/isFollow", "webToken", session.webToken, "targetUid", pest.getString("uid")).getBoolean("result"));
        assertFalse(session.call("/cgi/user/isFollow", "webToken", pestToken, "targetUid", "" + me).getBoolean("result"));
        // After the block, both a follow and a message from the blocked user are refused with the
        // same code, 200400.
        assertEquals(200400, session.call("/cgi/user/follow", "webToken", pestToken, "targetUid", "" + me).getInt("code"));
        assertEquals(200400, session.call("/cgi/message/sendMsg", "webToken", pestToken, "targetUid", "" + me, "content", "hi").getInt("code"));
    }
}
