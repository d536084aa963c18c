/*
 * Handles taps on one chat record row, reading the MessageEntry from the tag that
 * ChatRecordAdapter sets on the clicked view. A click opens ChatActivity for the entry's user and
 * clears the row's count to zero, both on screen and in the entry. It also marks the user's chat
 * read through ChatManager. A long click shows a dialog whose content is a view inflated from
 * string_button, and tapping that view deletes the record through DeleteRecordListener.
 */
package com.eldanex.live.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.ui.home.ChatActivity;

public class ChatRecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
		View.OnLongClickListener {
	final ChatRecordAdapter adapter;
	View rootView;
	SimpleDraweeView avatarView;
	TextView nameText;
	ImageView genderIcon;
	TextView contentText;
	TextView timeText;
	TextView amountText;

	public ChatRecordViewHolder(ChatRecordAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.rootView = view.findViewById(R.id.message_item_layout);
		// The adapter sets this listener again on every bind, together with the long-click
		// listener.
		this.rootView.setOnClickListener(this);
		this.avatarView = (SimpleDraweeView)view.findViewById(R.id.avatar_view);
		this.nameText = (TextView) view.findViewById(R.id.name_text);
		this.genderIcon = (ImageView) view.findViewById(R.id.sex_icon);
		this.contentText = (TextView) view.findViewById(R.id.content_text);
		this.timeText = (TextView) view.findViewById(R.id.time_text);
		this.amountText = (TextView) view.findViewById(R.id.amount_text);
	}

	@Override
	public void onClick(View v) {
		MessageEntry entry = (MessageEntry) v.getTag();
		Intent intent = new Intent(v.getContext(), ChatActivity.class);
		intent.putExtra("user_info_id",
				entry.userInfo.getStringIDValue());
		this.amountText.setText("0");
		entry.index = 0; // Reset index.
		ChatManager.getInstance().markAsRead(entry.userInfo.uid);
		v.getContext().startActivity(intent);
	}

	@Override
	public boolean onLongClick(View v) {
		MessageEntry entry = (MessageEntry) v.getTag();

		AlertDialog dialog = new AlertDialog.Builder(
				v.getContext()).create();
		// The dialog is shown first so that its window content exists before setContentView
		// replaces it with the delete view.
		dialog.show();
		Window window = dialog.getWindow();

		View deleteMenuView = LayoutInflater.from(v.getContext()).inflate(
				R.layout.string_button, null);
		deleteMenuView
				.setOnClickListener(new DeleteRecordListener(this, entry, dialog));
		window.setContentView(deleteMenuView);
		return true;
	}
}
