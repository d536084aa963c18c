/*
 * Keeps ChatListLayout's empty view in step with its adapter. Full data changes and removed ranges
 * trigger a recheck, while insertions and item updates do not.
 */
package com.eldanex.live.ui.home;

import android.support.v7.widget.RecyclerView;

class ChatAdapterObserver extends RecyclerView.AdapterDataObserver {

	final ChatListLayout layout;


	ChatAdapterObserver(ChatListLayout chatListLayout){
		this.layout = chatListLayout;
	}

	@Override
	public void onChanged() {
		super.onChanged();
		layout.updateEmptyView();
	}

	@Override
	public void onItemRangeRemoved(int positionStart, int itemCount) {
		super.onItemRangeRemoved(positionStart, itemCount);
		layout.updateEmptyView();
	}
}
