/*
 * Feeds a RecyclerView of followed anchors behind an optional header at position 0. Each anchor
 * row shows its name, its midHeadImg avatar and its online count inside a fans string. The header
 * takes view type 0 and one extra count, and binding subtracts one from every other position
 * before indexing the list. getItemCount treats a null list as empty, and setHeaderView notifies
 * the RecyclerView of the change.
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.UserInfo;

import java.util.ArrayList;

public class AttentionAnchorAdapter extends RecyclerView.Adapter<AttentionAnchorViewHolder> {
	View headerView;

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

	/**
	 * Uses the same test as getItemViewType, so it is true only for position 0 while a header is
	 * set.
	 */
	public boolean isHeaderPosition(int position) {
		return headerView != null && position == 0;
	}

	@Override
	public int getItemViewType(int position) {
		return headerView != null && position == 0 ? 0 : 1;
	}


	public AttentionAnchorAdapter(ArrayList<UserInfo> anchors){
		this.anchors = anchors;
	}

	@Override
	public AttentionAnchorViewHolder onCreateViewHolder(ViewGroup viewGroup,
													  int type) {
		if (headerView != null && type == 0) {
			return new AttentionAnchorViewHolder(this, headerView);
		}

		Context context = viewGroup.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_attention_anchor, viewGroup,
				false);
		AttentionAnchorViewHolder holder = new AttentionAnchorViewHolder(this,
				view);

		return holder;
	}

	@Override
	public int getItemCount() {
		int count = 0;

		if (anchors != null) {
			count += anchors.size();
		}

		// With 3 anchors and a header the count is 4: the header sits at 0 and the anchors at 1 to
		// 3.
		if (headerView != null) {
			count += 1;
		}

		return count;
	}

	@Override
	public void onBindViewHolder(AttentionAnchorViewHolder holder,
			int position) {
		Logger.debug("AttentionAnchorAdapter","CLASS AttentionAnchorAdapter,FUNC onBindViewHolder(),position:"+position);
		if (headerView != null) {
			if (position == 0) {
				return;
			} else {
				position -= 1;
			}
		}

		// A position past the end of the list leaves the row unbound.
		if (position < anchors.size()) {
			UserInfo anchor = anchors.get(position);
			holder.nameText.setText(anchor.name);
			holder.avatarView.setImageURI(Uri.parse(anchor.midHeadImg));
			holder.fansText.setText(holder.fansText.getResources().getString(
					R.string.fans_count, anchor.online));
			// The avatar, not the row, carries the UserInfo tag because the view holder listens
			// for clicks on the avatar.
			holder.avatarView.setTag(anchor);
		}
	}

	private ArrayList<UserInfo> anchors;
}
