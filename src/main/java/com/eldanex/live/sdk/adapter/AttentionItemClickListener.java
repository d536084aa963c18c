/*
 * Handles a tap on a whole attention row by opening the personal page of the user bound to that
 * row.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

class AttentionItemClickListener implements View.OnClickListener {

    /**
     * 关注item的点击事件
     */

    final AttentionViewHolder holder;
    /**
     * Clicks are handled through holder.adapter, not through this field.
     */
    final AttentionFansListAdapter adapter;

    AttentionItemClickListener(AttentionViewHolder holder, AttentionFansListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 进入个人主界面
        holder.adapter.openPersonalPage(holder.nameView);
    }
}
