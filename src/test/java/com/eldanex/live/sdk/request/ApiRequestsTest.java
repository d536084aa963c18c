/*
 * Runs the app's request classes against a StandInSession and checks that what one request leaves
 * on the server is what a later request reads back. Requests answer by posting a BaseBean subclass
 * on EventBusHelper's bus; the test registers itself for BaseBean, queues every posted event, and
 * posted() waits for the first event of the wanted type. Each test gets a fresh session in
 * start(), and stop() leaves the bus before stopping that session.
 */
package com.eldanex.live.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldanex.live.StandInSession;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ChatMessageList;
import com.eldanex.live.sdk.bean.EmptyResult;
import com.eldanex.live.sdk.bean.FollowListResult;
import com.eldanex.live.sdk.bean.FollowResult;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;


/**
 * The app's request classes against the API stand-in: what one call stores, the next one reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class ApiRequestsTest {
    private StandInSession session;
    /**
     * A blocking queue lets posted() wait for results that arrive after the request call has
     * returned.
     */
    private final BlockingQueue<BaseBean> events = new LinkedBlockingQueue<BaseBean>();

    @Subscribe
    public void onEvent(BaseBean event) {
        events.add(event);
    }

    @Before
    public void start() throws Exception {
        session = new StandInSession();
        EventBusHelper.getInstance().register(this);
    }

    @After
    public void stop() {
        EventBusHelper.getInstance().unregister(this);
        session.stop();
    }

    /**
     * Returns the first queued event of the given type and drops events of other types along the
     * way; each poll waits up to 10 seconds, so the wait starts over whenever some event arrives,
     * and it fails once a poll comes back empty.
     */
    private <T extends BaseBean> T posted(Class<T> type) throws InterruptedException {
        for (BaseBean event; (event = events.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " posted");
    }

    @Test
    public void aFollowShowsInTheFollowListAndFollowingAgainTakesItBack() throws Exception {
        // The other user's uid is read from the login reply, and signIn makes the following
        // requests act as "me".
        long other = session.login("other").getLong("uid");
        session.signIn("me");
        RoomRequest rooms = new RoomRequest();

        rooms.follow(other);
        assertTrue(posted(FollowResult.class).isSuccess());
        rooms.getFollowList(0, 100);
        FollowListResult follows = posted(FollowListResult.class);
        assertEquals(1, follows.users.size());
        assertEquals(other, follows.users.get(0).uid);

        // A second follow of the same user takes the follow back, so the list must come back
        // empty.
        rooms.follow(other);
        posted(FollowResult.class);
        rooms.getFollowList(0, 100);
        assertEquals(0, posted(FollowListResult.class).users.size());
    }

    @Test
    public void aMessageSentComesBackInTheReceiversOfflineMessages() throws Exception {
        JSONObject receiver = session.login("receiver");
        session.signIn("sender");
        new MessageRequest().sendMessage(receiver.getString("uid"), "hello there", 1);
        assertTrue(posted(EmptyResult.class).isSuccess());

        // The offline list is read as the receiver and must hold the one line sent to that uid.
        session.signIn("receiver");
        new MessageRequest().getOfflineMessages();
        ChatMessageList offline = posted(ChatMessageList.class);
        assertEquals(1, offline.messages.size());
        assertEquals("hello there", offline.messages.get(0).content);
    }

    @Test
    public void anUnknownUserAndABadTokenGetTheirErrors() throws Exception {
        session.signIn("me");
        new HomeRequest().getUserInfo(987654321L);
        assertFalse(posted(UserInfo2.class).isSuccess());

        // A token the server doesn't know; the send must then fail with error code 200300.
        LiveSdkManager.getInstance().setWebToken("no-such-token");
        new MessageRequest().sendMessage("1", "hello", 2);
        assertEquals(200300, posted(EmptyResult.class).getErrorCode());
    }
}
