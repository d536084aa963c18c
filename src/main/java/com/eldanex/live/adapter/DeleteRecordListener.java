/*
 * Deletes one chat record from the long-click dialog. It finds the entry's current index, removes
 * it from the adapter's list, animates the removal and closes the dialog. Last, it asks
 * ChatManager to drop the chat with that user.
 */
package com.eldanex.live.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;

class DeleteRecordListener implements View.OnClickListener {
	final ChatRecordViewHolder holder;
	final MessageEntry item;
	final AlertDialog dialog;

	DeleteRecordListener(ChatRecordViewHolder holder,
                         MessageEntry item, AlertDialog dialog) {
		this.holder = holder;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int pos = holder.adapter.items.indexOf(item);
		holder.adapter.items.remove(pos);
		holder.adapter.notifyItemRemoved(pos);
		dialog.dismiss();

		ChatManager.getInstance().removeChat(item.userInfo);
	}
}
