/*
 * Holds the name, avatar and fans views of one followed-anchor row. When the avatar is tapped, it
 * passes the UserInfo that AttentionAnchorAdapter tagged on it to UIUtils.sendUserRequest, with
 * the boolean flag set to true. Holders built on the adapter's header view skip both the lookups
 * and the listener.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.utils.UIUtils;

public class AttentionAnchorViewHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener {
	
	public AttentionAnchorViewHolder(AttentionAnchorAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;

		if (view != adapter.headerView) {
			this.avatarView = (SimpleDraweeView)view.findViewById(R.id.avatar_view);
			this.nameText = (TextView) view.findViewById(R.id.name_text);
			this.fansText = (TextView) view.findViewById(R.id.fans_text);
			avatarView.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// An avatar without a UserInfo tag, such as one on a row that was never bound, is ignored.
		if( tag instanceof UserInfo ){
			UserInfo userInfo = (UserInfo)tag;
			UIUtils.sendUserRequest(v.getContext(), userInfo.rid, userInfo.uid, userInfo.name, userInfo.bigHeadImg, true, "");
		}
	}

	final AttentionAnchorAdapter adapter;
	SimpleDraweeView avatarView;
	TextView nameText;
	TextView fansText;
}
