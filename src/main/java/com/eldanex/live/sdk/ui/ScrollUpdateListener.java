package com.eldanex.live.sdk.ui;

import android.support.v7.widget.de;

/**
 * Both overridden callbacks run the superclass first, then refresh the chat list's empty view.
 */
class ScrollUpdateListener extends de {
    final ChatListView chatListView;

    ScrollUpdateListener(ChatListView chatListView) {
        this.chatListView = chatListView;
    }

    @Override
    public void a() {
        super.a();
        chatListView.updateEmptyView();
    }

    @Override
    public void c(int dx, int dy) {
        super.c(dx, dy);
        chatListView.updateEmptyView();
    }
}
