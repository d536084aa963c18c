/*
 * Holds one conversation row and handles its taps. A tap opens a PrivateChatDialog for the entry
 * stored in the tapped view's tag. It also clears the unread badge and count, marks the
 * conversation as read and notifies the adapter's listener.
 */
package com.eldanex.live.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.ui.PrivateChatDialog;

public class ChatListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    View root;
    SimpleDraweeView avatarView;
    TextView nameView;
    ImageView genderView;
    TextView contentView;
    TextView timeView;
    TextView badgeView;
    final ChatListAdapter adapter;

    public ChatListViewHolder(ChatListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        root = itemView.findViewById(ViewIds.root);
        // Click handling depends on onBindViewHolder having already set root's tag to the row's
        // MessageEntry, since onClick casts that tag back.
        root.setOnClickListener(this);
        avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.user_head);
        nameView = (TextView) itemView.findViewById(ViewIds.user_name);
        genderView = (ImageView) itemView.findViewById(ViewIds.user_gender);
        contentView = (TextView) itemView.findViewById(ViewIds.content);
        timeView = (TextView) itemView.findViewById(ViewIds.time);
        badgeView = (TextView) itemView.findViewById(ViewIds.badge);
    }

    @Override
    public void onClick(View v) {
        MessageEntry item = (MessageEntry) v.getTag();
        PrivateChatDialog dialog = new PrivateChatDialog(v.getContext(), item.userInfo);
        dialog.setCanGoBack(true);
        // Both the badge text and item.index are reset, so a later rebind also shows 0.
        badgeView.setText("0");
        item.index = 0;
        ChatManager.getInstance().markAsRead(item.userInfo.uid);
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(item);
        }
        // An isFriend value of 2 selects mode 0, and any other value selects mode 1. The mode is
        // set before the dialog is shown.
        if (item.userInfo.isFriend == 2) {
            dialog.setMode(0);
        } else {
            dialog.setMode(1);
        }
        dialog.show();
    }
}
