/*
 * Lists popular anchors in a RecyclerView using the followed-anchor row layout. Each UserInfo's
 * midHeadImg avatar, name and online count are bound into a RoomItemHolder, and the UserInfo is
 * stored as the avatar's tag.
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.model.UserInfo;

import java.util.ArrayList;

/**
 * 热门表演
 */
public class HotAnchorAdapter extends RecyclerView.Adapter<RoomItemHolder> {

	private ArrayList<UserInfo> anchors;

	public HotAnchorAdapter(ArrayList<UserInfo> anchors){
		this.anchors = anchors;
	}

	@Override
	public RoomItemHolder onCreateViewHolder(ViewGroup viewGroup,
										   int type) {
		Context context = viewGroup.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.item_attention_anchor, viewGroup,
				false);
		RoomItemHolder holder = new RoomItemHolder(view);
		return holder;
	}

	@Override
	public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (anchors != null) {
            return anchors.size();
        }
        return 0;
	}

	@Override
	public void onBindViewHolder(RoomItemHolder holder, int position) {
        UserInfo anchor = anchors.get(position);
        holder.avatarView.setImageURI(Uri.parse(anchor.midHeadImg));
        holder.nameText.setText(anchor.name);
        holder.fansText.setText(holder.fansText.getResources().getString(R.string.fans_count, anchor.online));
        holder.avatarView.setTag(anchor);
	}
}
