/*
 * Shows contribution ranking rows from a list of RankItem, with an optional header view at
 * position 0. With a header, every count and position shifts by one: three items give four rows,
 * and row 2 binds items.get(1). The header holder is built from that same header view instance and
 * is never bound. Every other row gets a ContributionViewHolder that binds its item and data
 * position.
 */
package com.eldanex.live.sdk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.bean.RankItem;

import java.util.List;

public class ContributionListAdapter extends RecyclerView.Adapter<ContributionViewHolder> {

    /**
     * 贡献item的Adapter
     * 如果添加一个header，则headerView添加到Adapter
     */

    private List<RankItem> items;
    Context context;
    /**
     * Null means there is no header. The view holder constructor compares against this exact
     * instance to skip its view lookups.
     */
    View headerView;

    public ContributionListAdapter(Context context, List<RankItem> items) {
        this.items = items;
        this.context = context;
    }

    public void setHeaderView(View headerView) {
        // A header already at position 0 is replaced, not inserted again.
        boolean replaced = this.headerView != null;
        this.headerView = headerView;
        if (replaced) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the header, and all data rows are type 1.
        if (headerView != null && position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public ContributionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContributionViewHolder holder;
        if (headerView != null && viewType == 0) {
            holder = new ContributionViewHolder(this, headerView);
        } else {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.li_item_contribution_list, parent, false);
            holder = new ContributionViewHolder(this, convertView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ContributionViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header rows carry no data and are left unbound.
        if (viewType != 0) {
            // 存在headerView时，数据位置减1
            if (headerView != null) {
                position--;
            }
            RankItem rankItem = items.get(position);
            holder.bindContribution(rankItem, position);
        }
    }

    @Override
    public int getItemCount() {
        return headerView == null ? items.size() : items.size() + 1;
    }
}
