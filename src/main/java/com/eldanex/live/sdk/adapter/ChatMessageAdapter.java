/*
 * Shows the messages of one chat from a SparseArray, walking it by index with valueAt, which
 * follows ascending key order. A message gets the right-hand layout when the sender's uid matches
 * the current user's uid, and the left-hand layout otherwise. Both layouts are bound the same way,
 * with content text and avatar.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.LiveUserInfo;
import com.eldanex.live.sdk.room.im.MSG;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageViewHolder> {

    private Context context;
    private SparseArray<MSG> messages;
    /**
     * The current user is read once in the constructor, so a later change of current user does not
     * reach this adapter.
     */
    private LiveUserInfo selfInfo;

    public ChatMessageAdapter(Context context, SparseArray<MSG> messages) {
        this.context = context;
        this.messages = messages;
        this.selfInfo = LiveSdkManager.getInstance().getCurrentUser();
    }

    @Override
    public ChatMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ChatRightViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.li_chat_right_item, null));
        } else {
            return new ChatLeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.li_chat_left_item, null));
        }
    }

    @Override
    public int getItemViewType(int position) {
        MSG msg = messages.valueAt(position);
        // onCreateViewHolder maps type 1 to ChatRightViewHolder and type 2 to ChatLeftViewHolder.
        return msg.sender.uid == selfInfo.uid ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(ChatMessageViewHolder holder, int position) {
        MSG msg = messages.valueAt(position);
        holder.contentView.setText(msg.content);
        Uri uri = Uri.parse(msg.sender.smallHeadImg);
        holder.avatarView.setImageURI(uri);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
