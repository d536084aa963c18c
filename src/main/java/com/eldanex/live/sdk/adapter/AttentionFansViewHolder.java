/*
 * Holds the views of one follow/fan list row, looking each up once by id so
 * AttentionFansListAdapter2.bindViewHolder can fill nameText, levelLayout and followToggle without
 * searching again. The fields those methods touch are package-private for that reason.
 */
package com.eldanex.live.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.ui.LevelLayout;

public class AttentionFansViewHolder extends RecyclerView.ViewHolder {
    final AttentionFansListAdapter2 adapter;
    TextView nameText;
    ToggleButton followToggle;
    LevelLayout levelLayout;
    private SimpleDraweeView avatarView;
    private TextView signText;

    public AttentionFansViewHolder(AttentionFansListAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.sdv_attention_list_head);
        nameText = (TextView) itemView.findViewById(ViewIds.tv_attention_item_name);
        signText = (TextView) itemView.findViewById(ViewIds.tv_attention_item_sign);
        followToggle = (ToggleButton) itemView.findViewById(ViewIds.tb_attention_item);
        levelLayout = (LevelLayout) itemView.findViewById(ViewIds.iv_attention_item_level);

        // Click listener
        itemView.setOnClickListener(new RoomUserItemClickListener(this, adapter));
    }
}
