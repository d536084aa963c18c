/*
 * Runnable that refreshes the activity's message adapter, then smoothly scrolls messageList to the
 * last index of messages.
 */
package com.eldanex.live.ui.home;

class ChatRefreshTask implements Runnable {

	final ChatActivity activity;

	ChatRefreshTask(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.messageAdapter.notifyDataSetChanged();
		activity.messageList.smoothScrollToPosition(activity.messages.size() - 1);
	}
}
