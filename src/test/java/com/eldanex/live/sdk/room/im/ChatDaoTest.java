/*
 * Checks how ChatDao stores users, messages and follows in a Sugar ORM database that is opened
 * before each test and closed after it. A local user is saved first. The helpers then record
 * messages keyed by that user's uid and the peer's uid, with the final flag false for sent
 * messages and true for received ones. The tests read these rows back through ChatDao as
 * conversation lists, unread counts and message history.
 */
package com.eldanex.live.sdk.room.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.orm.SugarContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric supplies the application context that SugarContext.init needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDaoTest {
    private LiveUserInfo self;

    @Before
    public void openStore() {
        SugarContext.init(RuntimeEnvironment.getApplication());
        // self is the instance returned by saveUser, and its uid is the owner key in every helper.
        self = ChatDao.saveUser(new LiveUserInfo(1001, "me"), true);
    }

    @After
    public void closeStore() {
        SugarContext.terminate();
    }

    private LiveUserInfo user(long uid, String name) {
        return ChatDao.saveUser(new LiveUserInfo(uid, name), true);
    }

    private void send(LiveUserInfo to, String text) {
        // Sent message: self is the sender, the peer is the recipient, the flag is false and the
        // time is the current clock.
        ChatDao.saveMessage(self.uid, to.uid, new MSG(self, to, text, System.currentTimeMillis()), false);
    }

    private void receive(LiveUserInfo from, String text) {
        // Received message: sender and recipient are swapped and the flag is true. The row is
        // still keyed by self's uid first.
        ChatDao.saveMessage(self.uid, from.uid, new MSG(from, self, text, System.currentTimeMillis()), true);
    }

    @Test
    public void aConversationShowsItsLastMessageAndUnreadCountUntilRead() {
        LiveUserInfo bob = user(2002, "bob");
        send(bob, "hi bob");
        receive(bob, "hi");
        receive(bob, "how are you");

        List<MessageEntry> followed = new ArrayList<MessageEntry>();
        List<MessageEntry> others = new ArrayList<MessageEntry>();
        // loadChatLists fills the lists it is given instead of returning new ones, so others is
        // cleared before it is loaded again.
        ChatDao.loadChatLists(self.uid, followed, others);
        assertEquals(0, followed.size());
        assertEquals(1, others.size());
        assertEquals("bob", others.get(0).userInfo.userName);
        assertEquals("how are you", others.get(0).message.content);
        // index is the conversation's unread count. The two received messages make 2, and the one
        // sent message adds nothing.
        assertEquals(2, others.get(0).index);
        assertEquals(2, ChatDao.countUnread(self.uid));
        assertEquals(3, ChatDao.loadMessages(self, bob).size());
        // Read by position with valueAt. Position 0 holds the first message saved, the one self
        // sent.
        assertEquals("hi bob", ChatDao.loadMessages(self, bob).valueAt(0).content);

        // Marking bob's conversation read sets its index to 0 and brings the total unread count to
        // 0.
        ChatDao.markAsRead(self.uid, bob.uid);
        others.clear();
        ChatDao.loadChatLists(self.uid, followed, others);
        assertEquals(0, others.get(0).index);
        assertEquals(0, ChatDao.countUnread(self.uid));
    }

    @Test
    public void conversationsSplitIntoFollowedAndNotFollowed() {
        LiveUserInfo ann = user(2003, "ann");
        LiveUserInfo bob = user(2004, "bob");
        // Following only ann puts her conversation in followed and leaves bob's in others.
        ChatDao.saveFollow(self.uid, ann.uid, true);
        receive(ann, "from ann");
        receive(bob, "from bob");

        List<MessageEntry> followed = new ArrayList<MessageEntry>();
        List<MessageEntry> others = new ArrayList<MessageEntry>();
        ChatDao.loadChatLists(self.uid, followed, others);
        assertEquals(1, followed.size());
        assertEquals(ann.uid, followed.get(0).userInfo.uid);
        assertEquals(1, others.size());
        assertEquals(bob.uid, others.get(0).userInfo.uid);

        ChatDao.saveFollow(self.uid, ann.uid, false);
        // Saving the follow with false removes it, so self has no follows left.
        assertTrue(ChatDao.loadFollows(self.uid).isEmpty());
    }

    @Test
    public void aUserSavedAgainKeepsItsRowAndMessages() {
        LiveUserInfo bob = user(2005, "bob");
        receive(bob, "hello");
        LiveUserInfo renamed = user(2005, "robert");
        // Saving uid 2005 again updates the same row, with the same id and the new name, instead
        // of adding a row. The earlier message therefore still loads for it.
        assertEquals(bob.getId(), renamed.getId());
        assertEquals(1, ChatDao.loadMessages(self, renamed).size());
        assertEquals("robert", ChatDao.findUserByUid(2005).userName);
    }
}
