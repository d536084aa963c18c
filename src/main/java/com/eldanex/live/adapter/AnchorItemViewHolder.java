/*
 * Binds one anchor row. bindItem copies a UserInfo into the avatar, name, place, live name, cover
 * and viewer-count views, and stores that UserInfo as the row's tag. onClick reads the tag back
 * and passes the user's room, id, name and avatar fields to UIUtils.sendUserRequest. A holder
 * built on the adapter's header view looks up no child views, so bindItem must not be called on
 * it.
 */
package com.eldanex.live.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.utils.UIUtils;

public class AnchorItemViewHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener {

	public AnchorItemViewHolder(AnchorListAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		// Only ordinary rows look up their children and take clicks; the header's holder keeps
		// every view field null.
		if (view != adapter.headerView) {
			this.avatarView = (SimpleDraweeView)view.findViewById(R.id.avatar_view);
			this.nameText = (TextView) view.findViewById(R.id.name_text);
			this.titleText = (TextView) view.findViewById(R.id.title_text);
			this.subtitleText = (TextView) view.findViewById(R.id.subtitle_text);
			this.coverView = (SimpleDraweeView) view.findViewById(R.id.cover_view);
			this.viewerCountText = (TextView) view
					.findViewById(R.id.viewer_count_text);
			view.setOnClickListener(this);
		}
	}

	public void bindItem(UserInfo anchor) {
		itemView.setTag(anchor);
		avatarView.setImageURI(Uri.parse(anchor.bigHeadImg));
		nameText.setText(anchor.name);
		titleText.setText(anchor.place);
		if (TextUtils.isEmpty(anchor.place)) {
			titleText.setText(R.string.plazawall);
		}
		// Visibility is set on both branches because rows are recycled and may still hold an
		// earlier state.
		if (TextUtils.isEmpty(anchor.liveName)) {
			subtitleText.setVisibility(View.GONE);
		} else {
			subtitleText.setVisibility(View.VISIBLE);
		}
		subtitleText.setText(anchor.liveName);

		coverView.setMaxHeight(UIUtils.getScreenWidth());
		coverView.setImageURI(Uri.parse(anchor.bigHeadImg));
		viewerCountText.setText(anchor.online + "人在看");
	}

	public SimpleDraweeView avatarView;
	public TextView nameText;
	public TextView titleText;
	public TextView subtitleText;
	public SimpleDraweeView coverView;
	public TextView viewerCountText;

	final AnchorListAdapter adapter;

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if( tag instanceof UserInfo ){
			UserInfo userInfo = (UserInfo)tag;
			UIUtils.sendUserRequest(v.getContext(), userInfo.rid, userInfo.uid, userInfo.name, userInfo.bigHeadImg, false, "");
		}
	}
}
