/*
 * Supplies RecyclerView rows for a list of anchors, with an optional header view placed ahead of
 * them at position 0. When a header is set, view type 0 marks that position and getItemCount adds
 * one. onBindViewHolder then shifts every other position down by one before reading the list, so
 * position 1 shows anchors.get(0).
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.model.UserInfo;

import java.util.List;

public class AnchorListAdapter extends RecyclerView.Adapter<AnchorItemViewHolder> {
	public AnchorListAdapter(List<UserInfo> anchors) {
		this.anchors = anchors;
	}

	/**
	 * Sets the header without notifying the adapter, so it must be set before the list is shown,
	 * or the list must be refreshed by the caller.
	 */
	public void setHeaderView(View headerView) {
		this.headerView = headerView;
	}

	@Override
	public int getItemViewType(int position) {
		return headerView != null && position == 0 ? 0 : 1;
	}

	@Override
	public AnchorItemViewHolder onCreateViewHolder(ViewGroup viewGroup,
			int type) {
		if (headerView != null && type == 0) {
			return new AnchorItemViewHolder(this, headerView);
		}

		Context context = viewGroup.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_anchor_list, viewGroup,
				false);
		AnchorItemViewHolder holder = new AnchorItemViewHolder(this, view);
		return holder;
	}

	@Override
	public void onBindViewHolder(AnchorItemViewHolder holder,
			int position) {
		if (getItemViewType(position) == 0) {
			return;
		}

		if (headerView != null) {
			--position;
		}

		UserInfo anchor = anchors.get(position);
		holder.bindItem(anchor);
	}

	@Override
	public int getItemCount() {
		if (headerView == null) {
			return anchors.size();
		} else {
			return anchors.size() + 1;
		}
	}

	protected List<UserInfo> anchors;
	View headerView;
}
