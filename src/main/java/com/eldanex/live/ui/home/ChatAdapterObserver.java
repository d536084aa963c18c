package com.eldanex.live.ui.home;

import android.support.v7.widget.de;

class ChatAdapterObserver extends de {

	final ChatListLayout layout;


	ChatAdapterObserver(ChatListLayout chatListLayout){
		this.layout = chatListLayout;
	}

	@Override
	public void a() {
		super.a();
		layout.updateEmptyView();
	}

	@Override
	public void c(int positionStart, int itemCount) {
		super.c(positionStart, itemCount);
		layout.updateEmptyView();
	}
}
