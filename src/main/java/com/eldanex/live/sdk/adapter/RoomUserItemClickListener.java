/*
 * Row click handler that calls openPersonalPage on the holder's adapter, passing the holder's
 * nameText view.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

class RoomUserItemClickListener implements View.OnClickListener {

    final AttentionFansViewHolder holder;
    final AttentionFansListAdapter2 adapter;

    RoomUserItemClickListener(AttentionFansViewHolder holder, AttentionFansListAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.openPersonalPage(holder.nameText);
    }
}
