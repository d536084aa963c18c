package com.eldanex.live.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.ApiCalls;
import com.eldanex.live.StandInSession;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.service.PushManager;
import com.tencent.android.tpush.XGPushBaseReceiver;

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
 * A private chat with another user of the API stand-in: a line sent from ChatActivity, and a
 * reply that comes by push into the conversation list and the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class ChatActivityTest {
    private StandInSession session;
    /**
     * The app's own user id, returned by the sign-in.
     */
    private long me;
    private long bob;
    /**
     * bob's token, used to send as him and to read his offline messages.
     */
    private String bobToken;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
        me = session.signIn("me");
        JSONObject login = session.login("bob");
        bob = login.getLong("uid");
        bobToken = login.getString("webToken");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The text of the message rows that the list shows. */
    private static String shown(RecyclerView list) {
        // Appends each laid-out row's content text followed by a newline, so "hi bob\n" means
        // exactly one row with that text.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(((TextView) list.getChildAt(i).findViewById(ViewIds.content)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void aLineSentReachesTheStandInAndShows() throws Exception {
        // the peer as the room's private chat keeps it
        ChatManager.getInstance().saveUser(new LiveUserInfo(bob, "bob"), true);
        // ChatActivity gets only the peer's uid as a string, so the peer must already be saved in
        // ChatManager.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("user_info_uid", String.valueOf(bob))).setup().get();

        ((EditText) activity.findViewById(R.id.chat_message_input)).setText("hi bob");
        activity.findViewById(R.id.chat_message_send).performClick();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.chat_message_list);
        ApiCalls.waitFor(() -> shown(list).equals("hi bob\n"));
        ApiCalls.waitFor(() -> session.call("/cgi/message/getOfflineMsg", "webToken", bobToken)
                .toString().contains("hi bob"));
    }

    @Test
    public void aReplyByPushShowsInTheListWithItsUnreadCountAndInTheChat() throws Exception {
        // Push is started before the broadcast so its receiver can handle it, and the list screen
        // is opened before the message arrives.
        PushManager.init(RuntimeEnvironment.getApplication());
        ChatSelectActivity select = Robolectric.buildActivity(ChatSelectActivity.class).setup().get();

        // bob's message waits on the stand-in; the push service hands it over as it is kept there
        session.call("/cgi/message/sendMsg", "webToken", bobToken, "targetUid", String.valueOf(me), "content", "hello");
        JSONObject waiting = session.call("/cgi/message/getOfflineMsg", "webToken", session.webToken);
        String custom = waiting.getString(waiting.keys().next());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "user" + bob + ":hello")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, custom));

        // The view pager's second child holds the conversation list this test reads.
        View others = ((ViewGroup) select.findViewById(R.id.chat_tab_view_pager)).getChildAt(1);
        RecyclerView chats = (RecyclerView) others.findViewById(R.id.chat_recyclerview);
        ApiCalls.waitFor(() -> chats.getChildCount() == 1);
        View row = chats.getChildAt(0);
        assertEquals("hello", ((TextView) row.findViewById(R.id.content_text)).getText().toString());
        // One unread message from bob gives the count "1".
        assertEquals("1", ((TextView) row.findViewById(R.id.amount_text)).getText().toString());

        row.performClick();
        // Clicking the row starts ChatActivity; Robolectric only records the start, so the chat is
        // built from the recorded intent.
        Intent opened = shadowOf(select).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        RecyclerView messages = (RecyclerView) chat.findViewById(R.id.chat_message_list);
        // The opened chat shows bob's single message.
        ApiCalls.waitFor(() -> shown(messages).equals("hello\n"));
    }
}
