package com.eldanex.live.sdk.room.im;

import android.util.SparseArray;

import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.bean.UserRalation;
import com.orm.SugarRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The private-chat store in the app's Sugar database: users (LiveUserInfo), messages (MSG), one
 * conversation row per pair of users (NowChatList) and the users each user follows (UserRalation:
 * sUID follows uid).
 */
public final class ChatDao {

    private ChatDao() {
    }

    public static LiveUserInfo findUserById(long id) {
        return SugarRecord.findById(LiveUserInfo.class, id);
    }

    public static LiveUserInfo findUserByUid(long uid) {
        List<LiveUserInfo> users = SugarRecord.find(LiveUserInfo.class, "UID = ?", String.valueOf(uid));
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Stores user under its uid and gives it the id of the row. A user already stored keeps its
     * row, so the messages that point at it stay; its fields are overwritten only when update is
     * true.
     */
    public static synchronized LiveUserInfo saveUser(LiveUserInfo user, boolean update) {
        LiveUserInfo stored = findUserByUid(user.uid);
        if (stored != null) {
            user.setId(stored.getId());
            if (!update) {
                return user;
            }
        }
        user.save();
        return user;
    }

    /**
     * The messages between the two users, keyed by their ids (which rise with time).
     */
    public static SparseArray<MSG> loadMessages(LiveUserInfo self, LiveUserInfo user) {
        SparseArray<MSG> messages = new SparseArray<MSG>();
        String[] args = betweenArgs(self, user);
        if (args != null) {
            for (MSG msg : SugarRecord.find(MSG.class, BETWEEN, args, null, "ID", null)) {
                messages.append(msg.getId().intValue(), msg);
            }
        }
        return messages;
    }

    /**
     * Stores msg and makes it the last message of the conversation of selfUid with userUid; an
     * incoming message also counts as unread.
     */
    public static synchronized NowChatList saveMessage(long selfUid, long userUid, MSG msg, boolean incoming) {
        msg.save();
        NowChatList chat = findChat(selfUid, userUid);
        if (chat == null) {
            chat = new NowChatList();
            chat.selfId = selfUid;
            chat.userId = userUid;
        }
        chat.msg = msg;
        if (incoming) {
            chat.number++;
        }
        chat.save();
        return chat;
    }

    /**
     * Clears the unread count of the conversation; returns it, or null when nothing was unread.
     */
    public static synchronized NowChatList markAsRead(long selfUid, long userUid) {
        NowChatList chat = findChat(selfUid, userUid);
        if (chat == null || chat.number == 0) {
            return null;
        }
        chat.number = 0;
        chat.save();
        return chat;
    }

    public static int countUnread(long selfUid) {
        int count = 0;
        for (NowChatList chat : SugarRecord.find(NowChatList.class, "SELF_ID = ?", String.valueOf(selfUid))) {
            count += chat.number;
        }
        return count;
    }

    /**
     * Fills the two lists with the conversations of selfUid, the latest first: those with users
     * that selfUid follows, and the others.
     */
    public static void loadChatLists(long selfUid, List<MessageEntry> followed, List<MessageEntry> others) {
        Set<Long> follows = loadFollows(selfUid);
        List<NowChatList> chats = SugarRecord.find(NowChatList.class, "SELF_ID = ?",
                new String[]{String.valueOf(selfUid)}, null, "MSG DESC", null);
        for (NowChatList chat : chats) {
            if (chat.msg == null) {
                continue;
            }
            LiveUserInfo user = chat.msg.sender.uid == chat.userId ? chat.msg.sender : chat.msg.receiver;
            MessageEntry entry = MessageEntry.create(chat.msg, user, chat.number);
            if (follows.contains(chat.userId)) {
                followed.add(entry);
            } else {
                others.add(entry);
            }
        }
    }

    /**
     * Drops the conversation of self with user and the messages between them.
     */
    public static synchronized void removeChat(LiveUserInfo self, LiveUserInfo user) {
        SugarRecord.deleteAll(NowChatList.class, "SELF_ID = ? AND USER_ID = ?",
                String.valueOf(self.uid), String.valueOf(user.uid));
        String[] args = betweenArgs(self, user);
        if (args != null) {
            SugarRecord.deleteAll(MSG.class, BETWEEN, args);
        }
    }

    public static Set<Long> loadFollows(long selfUid) {
        Set<Long> follows = new HashSet<Long>();
        for (UserRalation relation : SugarRecord.find(UserRalation.class, "S_UID = ?", String.valueOf(selfUid))) {
            follows.add(relation.uid);
        }
        return follows;
    }

    public static synchronized void saveFollow(long selfUid, long uid, boolean follow) {
        SugarRecord.deleteAll(UserRalation.class, "S_UID = ? AND UID = ?", String.valueOf(selfUid), String.valueOf(uid));
        if (follow) {
            UserRalation relation = new UserRalation();
            relation.sUID = selfUid;
            relation.uid = uid;
            relation.save();
        }
    }

    private static final String BETWEEN = "(SENDER = ? AND RECEIVER = ?) OR (SENDER = ? AND RECEIVER = ?)";

    private static String[] betweenArgs(LiveUserInfo self, LiveUserInfo user) {
        Long a = rowId(self);
        Long b = rowId(user);
        if (a == null || b == null) {
            return null;
        }
        return new String[]{a.toString(), b.toString(), b.toString(), a.toString()};
    }

    private static Long rowId(LiveUserInfo user) {
        if (user.getId() != null) {
            return user.getId();
        }
        LiveUserInfo stored = findUserByUid(user.uid);
        return stored == null ? null : stored.getId();
    }

    private static NowChatList findChat(long selfUid, long userUid) {
        List<NowChatList> chats = SugarRecord.find(NowChatList.class, "SELF_ID = ? AND USER_ID = ?",
                String.valueOf(selfUid), String.valueOf(userUid));
        return chats.isEmpty() ? null : chats.get(0);
    }
}
