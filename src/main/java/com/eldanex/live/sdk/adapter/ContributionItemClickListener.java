/*
 * Opens the personal page of the user in a tapped contribution row. It uses the user id that
 * bindContribution stored as the name view's tag.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Intent;
import android.view.View;

import com.eldanex.live.sdk.ui.PersonalMainActivity;

class ContributionItemClickListener implements View.OnClickListener {
    /**
     * 贡献榜item的点击事件，进入个人中心
     */
    final ContributionViewHolder holder;
    final ContributionListAdapter adapter;

    ContributionItemClickListener(ContributionViewHolder holder, ContributionListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        long userId = (long) holder.nameView.getTag();
        // An id of zero or below starts no activity, so such rows ignore taps.
        if (userId > 0) {
            Intent intent = new Intent(holder.adapter.context, PersonalMainActivity.class);
            intent.putExtra("userId", userId);
            holder.adapter.context.startActivity(intent);
        }
    }
}
