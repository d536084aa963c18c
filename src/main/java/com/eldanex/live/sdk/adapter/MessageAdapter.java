/*
 * Lists chat messages in a RecyclerView, one MessageViewHolder per row, each filled by
 * MessageViewHolder.bind. The list passed in is kept by reference, so its owner adds messages and
 * then notifies this adapter. The RoomManager set here is what name clicks hand to the user info
 * dialogs.
 */
package com.eldanex.live.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.room.RoomManager;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    protected List<ChatMessage> messages;
    RoomManager roomManager;

    public MessageAdapter(List<ChatMessage> messageList) {
        messages = messageList;
    }

    /**
     * Must run before a name is tapped for the dialogs to get a manager; until then roomManager is
     * null.
     */
    public void setRoomManager(RoomManager rm) {
        roomManager = rm;
    }

    // bind callback of the list adapter
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessageViewHolder((MessageViewHolder) holder, position);
    }

    // create callback of the list adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.li_layout_message_item, parent, false);
        return new MessageViewHolder(this, view);
    }

    public void bindMessageViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    // item count
    @Override
    public int getItemCount() {
        return messages.size();
    }
}
