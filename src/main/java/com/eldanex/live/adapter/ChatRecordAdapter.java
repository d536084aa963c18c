/*
 * Lists private-chat records in a RecyclerView, one row per MessageEntry. Each row shows the other
 * user's name, avatar and gender icon, the message content, its formatted time and the entry's
 * index as a count. Each bound row's root view carries its MessageEntry as a tag, and the
 * ChatRecordViewHolder serves as both its click and long-click listener. The final items list is
 * shared with DeleteRecordListener, which removes entries from it directly.
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.DateFormatter;

import java.util.List;

/**
 * 私聊记录（列表数据）
 */
public class ChatRecordAdapter extends RecyclerView.Adapter<ChatRecordViewHolder> {
	final List<MessageEntry> items;

	public ChatRecordAdapter(List<MessageEntry> items) {
		this.items = items;
	}

	@Override
	public ChatRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		Context context = viewGroup.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_chat_record, viewGroup, false);
		ChatRecordViewHolder holder = new ChatRecordViewHolder(this, view);
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(ChatRecordViewHolder holder, int position) {
		MessageEntry item = items.get(position);
		holder.rootView.setTag(item);
		holder.rootView.setOnClickListener(holder);
		holder.rootView.setLongClickable(true);
		holder.rootView.setOnLongClickListener(holder);

		holder.nameText.setText(item.userInfo.userName);
		String time = DateFormatter.formatChatTime(item.message.date);
		holder.timeText.setText(time);
		holder.avatarView.setImageURI(Uri.parse(item.userInfo.smallHeadImg));

		holder.contentText.setText(item.message.content);
		holder.amountText.setText(item.index + "");

		// Only sex value 1 gets the male icon; any other value shows the female one.
		if (item.userInfo.sex == 1) {
			holder.genderIcon.setImageResource(R.drawable.male_btn_selected);
		} else {
			holder.genderIcon.setImageResource(R.drawable.female_btn_selected);
		}
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

}
