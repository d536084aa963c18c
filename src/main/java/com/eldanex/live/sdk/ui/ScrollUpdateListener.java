/*
 * Adapter observer that refreshes the ChatListView's empty view after a full data change or a
 * removal of items. Insertions and item-range changes do not trigger it.
 */
package com.eldanex.live.sdk.ui;

import android.support.v7.widget.RecyclerView;

class ScrollUpdateListener extends RecyclerView.AdapterDataObserver {
    final ChatListView chatListView;

    ScrollUpdateListener(ChatListView chatListView) {
        this.chatListView = chatListView;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        chatListView.updateEmptyView();
    }

    @Override
    public void onItemRangeRemoved(int dx, int dy) {
        super.onItemRangeRemoved(dx, dy);
        chatListView.updateEmptyView();
    }
}
