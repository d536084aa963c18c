/*
 * Holds the views of one attention row, which the constructor finds once by id, and sends taps on
 * the whole row to AttentionItemClickListener. The fields are package-private so the adapter and
 * both click listeners can read them directly.
 */
package com.eldanex.live.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.ui.LevelLayout;

public class AttentionViewHolder extends RecyclerView.ViewHolder {

    SimpleDraweeView headView;
    TextView nameView;
    TextView signView;
    ToggleButton followToggle;
    LevelLayout levelView;
    ImageView sexView;
    /**
     * This is the owning adapter, and the row click listener reaches openPersonalPage through it.
     */
    final AttentionFansListAdapter adapter;

    public AttentionViewHolder(AttentionFansListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        this.headView = (SimpleDraweeView) itemView.findViewById(ViewIds.sdv_attention_list_head);
        this.nameView = (TextView) itemView.findViewById(ViewIds.tv_attention_item_name);
        this.signView = (TextView) itemView.findViewById(ViewIds.tv_attention_item_sign);
        this.followToggle = (ToggleButton) itemView.findViewById(ViewIds.tb_attention_item);
        this.levelView = (LevelLayout) itemView.findViewById(ViewIds.iv_attention_item_level);
        this.sexView = (ImageView) itemView.findViewById(ViewIds.iv_attention_item_sex);

        // The listener is attached once here and needs no rebinding, because the user is read from
        // nameView's tag at click time.
        itemView.setOnClickListener(new AttentionItemClickListener(this, adapter));
    }
}
