/*
 * Shows one chat record list in a RecyclerView whose adapter wraps the list passed in, and keeps
 * an empty view in step through ChatAdapterObserver. Each instance holds a flag and accepts events
 * only for users whose following status in ChatManager equals it, so a followed list and an
 * unfollowed list can both subscribe. A NowChatList event updates or builds a MessageEntry and
 * reposts it. onEventUpdateChatView then adds the entry if absent and refreshes the adapter.
 * Events are received only while the view is attached to a window.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldanex.live.R;
import com.eldanex.live.adapter.ChatRecordAdapter;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.im.NowChatList;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天列表布局
 */
public class ChatListLayout extends FrameLayout {

    /**
     * Supplied by the caller and shared with ChatRecordAdapter. This class appends to it but never
     * removes from it.
     */
    private final List<MessageEntry> chatList;

    private RecyclerView recyclerView;

    private ChatRecordAdapter adapter;

    private View emptyView;

    // 是否关注
    private boolean flag;

    public ChatListLayout(Context context, List<MessageEntry> chatList, boolean flag) {
        super(context);
        this.chatList = chatList;
        initView();
        // flag is assigned after initView, which does not read it. Events can only arrive after
        // attachment.
        this.flag = flag;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_recorder_layout, this);
        recyclerView = (RecyclerView) findViewById(R.id.chat_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatRecordAdapter(chatList);
        recyclerView.setAdapter(adapter);
        emptyView = findViewById(R.id.chat_empty_view);
        // The observer rechecks the empty view on later changes. The direct call below sets the
        // first state, since no change event has fired yet.
        adapter.registerAdapterDataObserver(new ChatAdapterObserver(this));
        updateEmptyView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
    }

    /**
     * Package-private for ChatAdapterObserver. Shows emptyView exactly when the adapter has no
     * items.
     */
    final void updateEmptyView() {
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread and never adds to the list or touches the adapter. It updates or
     * builds an entry, then reposts it so onEventUpdateChatView changes the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateChatList(NowChatList nowList) {

        // Events for users on the other side of the following split are ignored, so only the
        // matching layout reacts.
        boolean flag1 = ChatManager.getInstance().isFollowing(nowList.userId);
        if (flag1 != flag) {
            return;
        }

        int size = chatList.size();
        for (int i = 0; i < size; i++) {
            MessageEntry entry = chatList.get(i);
            if (entry.userInfo.uid == nowList.userId) {
                entry.message = nowList.msg;
                entry.index = nowList.number;
                // The same object is reposted, so onEventUpdateChatView finds it in chatList and
                // only refreshes the adapter.
                EventBusHelper.getInstance().post(entry);
                return;
            }
        }
        // 联系人为消息中uid等于userId的一方
        LiveUserInfo userInfo;
        if (nowList.userId == nowList.msg.sender.uid) {
            userInfo = nowList.msg.sender;
        } else {
            userInfo = nowList.msg.receiver;
        }
        MessageEntry entry = MessageEntry.create(nowList.msg, userInfo, nowList.number);
        EventBusHelper.getInstance().post(entry);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateChatView(MessageEntry entry) {

        // Repeats the following check, since each posted entry reaches every registered
        // ChatListLayout.
        boolean flag1 = ChatManager.getInstance().isFollowing(entry.userInfo.uid);

        if (flag1 != flag) {
            return;
        }
        // contains uses equals, so a reposted existing entry is not added twice. New entries go to
        // the end of the list.
        if (!chatList.contains(entry)) {
            chatList.add(entry);
        }
        adapter.notifyDataSetChanged();
    }

}
