/*
 * Shows a chat list in a RecyclerView, with a placeholder when it is empty, and keeps it in step
 * with chat events from the event bus. onEventUpdateChatList either updates the entry already
 * listed for the user or builds a new MessageEntry, and in both cases posts the entry.
 * onEventUpdateChatView receives that entry on the main thread, adds it if it is absent and
 * refreshes the adapter. Both handlers skip users whose following state, per ChatManager, differs
 * from the view's isPrivateChat flag. The view is registered on the bus only while it is attached
 * to a window.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.ChatListAdapter;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.room.im.NowChatList;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListView extends FrameLayout {
    private ChatListAdapter adapter;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Compared with ChatManager.isFollowing for each event; events for users on the other side of
     * that split are ignored.
     */
    private boolean isPrivateChat;

    public ChatListView(final Context context, final ChatListAdapter adapter, final boolean isPrivateChat) {
        super(context);
        this.adapter = adapter;
        // The adapter field must be set before initViews, which attaches it to the RecyclerView
        // and registers a data observer on it.
        initViews();
        this.isPrivateChat = isPrivateChat;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.li_chat_list_view, this);
        emptyView = findViewById(ViewIds.empty_view);
        recyclerView = (RecyclerView) findViewById(ViewIds.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new ScrollUpdateListener(this));
        updateEmptyView();
    }

    /**
     * Shows the placeholder only when the adapter holds zero items, e.g. 0 items gives VISIBLE and
     * 3 items gives GONE.
     */
    final void updateEmptyView() {
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * 注册eventbus
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
    }

    /**
     * 注销eventbus
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateChatList(NowChatList nowChatList) {
        // A followed user's update returns here in a view whose isPrivateChat is false, because
        // true != false.
        if (ChatManager.getInstance().isFollowing(nowChatList.userId) != isPrivateChat) {
            return;
        }
        List<MessageEntry> items = adapter.getItems();
        int count = items.size();
        // Linear scan by uid. On the first match the entry is changed in place and reposted, so
        // onEventUpdateChatView redraws it and finds the same object already in the list.
        for (int i = 0; i < count; i++) {
            MessageEntry entry = items.get(i);
            if (entry.userInfo.uid == nowChatList.userId) {
                entry.message = nowChatList.msg;
                entry.index = nowChatList.number;
                EventBusHelper.getInstance().post(entry);
                return;
            }
        }
        long uid = nowChatList.userId;
        LiveUserInfo userInfo;
        // The user kept for the entry is the party whose uid equals userId: the sender if it
        // matches, otherwise the receiver.
        if (uid == nowChatList.msg.sender.uid) {
            userInfo = nowChatList.msg.sender;
        } else {
            userInfo = nowChatList.msg.receiver;
        }
        // The entry is posted rather than added here: the list is changed in onEventUpdateChatView,
        // which takes it at once on the main thread.
        MessageEntry messageEntry = MessageEntry.create(nowChatList.msg, userInfo, nowChatList.number);
        EventBusHelper.getInstance().post(messageEntry);
    }

    //主线程中进行，因为要进行UI更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateChatView(MessageEntry entry) {
        if (ChatManager.getInstance().isFollowing(entry.userInfo.uid) != isPrivateChat) {
            return;
        }
        List<MessageEntry> items = adapter.getItems();
        // Stops a reposted existing entry from being listed twice.
        if (!items.contains(entry)) {
            items.add(entry);
        }
        // Runs for every event that passes the filter, so in-place edits to message and index are
        // redrawn as well.
        adapter.notifyDataSetChanged();
    }
}
