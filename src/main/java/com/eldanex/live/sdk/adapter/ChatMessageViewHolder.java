/*
 * Base holder for chat message rows, which finds the avatar and content views by id. The left and
 * right subclasses reuse it, so both layouts are searched for the same ids.
 */
package com.eldanex.live.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.ViewIds;

public class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView avatarView;
    TextView contentView;

    public ChatMessageViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.user_head);
        contentView = (TextView) itemView.findViewById(ViewIds.content);
    }
}
