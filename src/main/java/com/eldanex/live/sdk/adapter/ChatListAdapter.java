/*
 * Lists private chat conversations, one MessageEntry per row. Each row shows the unread count,
 * sender name and avatar, formatted time, message text and a gender icon. Each row's root view
 * carries its entry as a tag. ChatListViewHolder reads that tag on click to open a chat dialog and
 * to notify the listener set through setmOnItemClickListener.
 */
package com.eldanex.live.sdk.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.sdk.DrawableIds;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.DateFormatter;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListViewHolder> {

    /**
     * The list is kept by reference, not copied, so changes made through the caller's list or
     * through getItems show up once the adapter is notified.
     */
    private final List<MessageEntry> items;
    ChatListItemClickListener itemClickListener;
    public void setmOnItemClickListener(ChatListItemClickListener l) {
        this.itemClickListener = l;
    }

    public ChatListAdapter(List<MessageEntry> items) {
        this.items = items;
    }

    @Override
    public ChatListViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View root = LayoutInflater.from(group.getContext()).inflate(LayoutIds.li_chat_list_item, group, false);
        ChatListViewHolder holder = new ChatListViewHolder(this, root);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single layout, so the default view type is returned.
        return super.getItemViewType(position);
    }

    public List<MessageEntry> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ChatListViewHolder holder, int i) {
        MessageEntry item = items.get(i);
        // The badge shows the unread count from item.index, and the click handler resets it to 0.
        holder.badgeView.setText("" + item.index);
        holder.root.setTag(item);
        holder.root.setOnClickListener(holder);
        holder.nameView.setText(item.userInfo.userName);
        holder.timeView.setText(DateFormatter.formatChatTime(item.message.date));
        holder.avatarView.setImageURI(Uri.parse(item.userInfo.smallHeadImg));
        holder.contentView.setText(item.message.content);
        // A sex value of 1 shows the male icon, and any other value shows the female icon.
        if (item.userInfo.sex == 1) {
            holder.genderView.setImageResource(DrawableIds.global_male);
        } else {
            holder.genderView.setImageResource(DrawableIds.global_female);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
