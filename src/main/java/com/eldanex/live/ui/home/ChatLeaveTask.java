/*
 * Runnable that calls ChatManager's markAsRead with the uid of the activity's liveUser, which must
 * be set before it runs.
 */
package com.eldanex.live.ui.home;

import com.eldanex.live.sdk.room.im.ChatManager;

class ChatLeaveTask implements Runnable {

	final ChatActivity activity;


	ChatLeaveTask(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ChatManager.getInstance().markAsRead(activity.liveUser.uid);
	}
}
