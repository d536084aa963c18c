/*
 * Handler that, for any message whatever its content, scrolls the activity's messageList to the
 * last message when messages is not empty.
 */
package com.eldanex.live.ui.home;

import android.os.Handler;
import android.os.Message;

class ChatScrollHandler extends Handler {

	final ChatActivity activity;

	ChatScrollHandler(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.messages.size() > 0) {
			activity.messageList.smoothScrollToPosition(activity.messages.size() - 1);
		}
	}
}
