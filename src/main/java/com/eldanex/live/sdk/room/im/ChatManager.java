package com.eldanex.live.sdk.room.im;

import android.text.TextUtils;
import android.util.SparseArray;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.ChatMessage;
import com.eldanex.live.sdk.bean.ChatMessageList;
import com.eldanex.live.sdk.bean.CountBean;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.request.MessageRequest;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Private chat of the current user (LiveSdkManager's current user): messages are stored through
 * ChatDao, sent through MessageRequest, and come in by push or as offline messages. Each change
 * is posted on the event bus: the MSG, its conversation (NowChatList) and the unread total
 * (CountBean).
 */
public class ChatManager {
    private static final String TAG = "ChatManager";

    public static ChatManager instance;

    private final MessageRequest request = new MessageRequest();

    /**
     * The uids the current user follows, read from ChatDao on first use and kept in step with it.
     */
    private Set<Long> follows;

    /**
     * The kind of chat the user is in: RoomActivity sets 1 while a room is open.
     */
    private int chatType;

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new ChatManager();
            EventBusHelper.getInstance().register(instance);
        }
    }

    public static ChatManager getInstance() {
        return instance;
    }

    /**
     * Forgets what is kept for the current user, so that it is read again for the user signed in
     * now.
     */
    public synchronized void clearStore() {
        follows = null;
    }

    private LiveUserInfo self() {
        LiveUserInfo self = LiveSdkManager.getInstance().getCurrentUser();
        if (self.getId() == null) {
            ChatDao.saveUser(self, false);
        }
        return self;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public LiveUserInfo saveUser(LiveUserInfo user, boolean update) {
        return ChatDao.saveUser(user, update);
    }

    public SparseArray<MSG> getMessageMap(LiveUserInfo user) {
        return ChatDao.loadMessages(self(), user);
    }

    /**
     * Fills followed with the conversations with followed users and others with the rest.
     */
    public void loadChatLists(List<MessageEntry> followed, List<MessageEntry> others) {
        ChatDao.loadChatLists(self().uid, followed, others);
    }

    private synchronized Set<Long> follows() {
        if (follows == null) {
            follows = ChatDao.loadFollows(self().uid);
        }
        return follows;
    }

    public synchronized boolean isFollowing(long uid) {
        return follows().contains(uid);
    }

    public synchronized void addFollow(long uid) {
        if (follows().add(uid)) {
            ChatDao.saveFollow(self().uid, uid, true);
        }
    }

    public synchronized void removeFollow(long uid) {
        if (follows().remove(uid)) {
            ChatDao.saveFollow(self().uid, uid, false);
        }
    }

    /**
     * Stores the message, shows it, then sends it; the answer (EmptyResult, tagged with the
     * message's id) is posted by the request.
     */
    public void sendMessage(LiveUserInfo user, String content) {
        LiveUserInfo self = self();
        ChatDao.saveUser(user, false);
        MSG msg = new MSG(self, user, content, System.currentTimeMillis());
        NowChatList chat = ChatDao.saveMessage(self.uid, user.uid, msg, false);
        EventBusHelper.getInstance().post(msg);
        EventBusHelper.getInstance().post(chat);
        request.sendMessage(String.valueOf(user.uid), content, msg.getId());
    }

    public void markAsRead(long uid) {
        NowChatList chat = ChatDao.markAsRead(self().uid, uid);
        if (chat != null) {
            EventBusHelper.getInstance().post(chat);
            requestWeiduNumber();
        }
    }

    public void removeChat(LiveUserInfo user) {
        ChatDao.removeChat(self(), user);
        requestWeiduNumber();
    }

    /**
     * Posts the number of unread messages.
     */
    public void requestWeiduNumber() {
        CountBean count = new CountBean();
        count.count = ChatDao.countUnread(self().uid);
        EventBusHelper.getInstance().post(count);
    }

    /**
     * A push: custom is the message's JSON, content its text ("nickname:text", as in the offline
     * messages). Type 1 is a room's notice, opened when its notification is clicked.
     */
    public void handlePushMessage(String content, String custom) {
        ChatMessage message;
        try {
            message = new ChatMessage(new JSONObject(custom));
        } catch (JSONException e) {
            Logger.error(TAG, "push " + custom, e);
            return;
        }
        if (message.type == 1 || content == null) {
            return;
        }
        message.content = content.startsWith(message.nickname + ":") ? content.substring(message.nickname.length() + 1) : content;
        receive(message);
    }

    /**
     * The answer to ImManager's request for the messages that came in while away.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventOfflineMessages(ChatMessageList list) {
        if (list.isSuccess()) {
            for (ChatMessage message : list.messages) {
                receive(message);
            }
        }
    }

    /**
     * Stores a message from another user as unread, keeps the sender's follow state as the
     * message gives it (followerType 2: followed) and acknowledges it by its uuid.
     */
    private synchronized void receive(ChatMessage message) {
        long uid = KeyboardUtils.parseLong(message.senderUid);
        if (uid <= 0) {
            return;
        }
        LiveUserInfo sender = ChatDao.findUserByUid(uid);
        if (sender == null) {
            sender = new LiveUserInfo(uid, message.nickname);
        } else if (!TextUtils.isEmpty(message.nickname)) {
            sender.userName = message.nickname;
        }
        if (!TextUtils.isEmpty(message.head)) {
            sender.smallHeadImg = message.head;
        }
        ChatDao.saveUser(sender, true);
        if (message.followerType == 2) {
            addFollow(uid);
        } else {
            removeFollow(uid);
        }
        LiveUserInfo self = self();
        MSG msg = new MSG(sender, self, message.content, System.currentTimeMillis());
        NowChatList chat = ChatDao.saveMessage(self.uid, uid, msg, true);
        EventBusHelper.getInstance().post(msg);
        EventBusHelper.getInstance().post(chat);
        requestWeiduNumber();
        if (!TextUtils.isEmpty(message.uuid)) {
            request.sendFeedback(message.uuid);
        }
    }
}
