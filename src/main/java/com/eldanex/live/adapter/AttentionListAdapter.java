/*
 * Backs a ListView of followed users in which each row is a horizontal scroll view: a content area
 * at least one screen wide, followed by an action button revealed by swiping. getView reuses the
 * cached AttentionItemHolder and fills the name and description, falling back to string resources
 * when they are empty. It then wires three helpers that share this adapter's items list.
 * OpenPersonalClickListener opens the user's page, SwipeTouchListener snaps the row open or shut,
 * and DeleteItemClickListener removes the user and calls attentionManager; each of them keeps the
 * row position from bind time.
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.R;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.sdk.request.RoomRequest;
import com.eldanex.live.utils.UIUtils;

import java.util.List;

/**
 * 关注列表适配器
 */
public class AttentionListAdapter extends BaseAdapter {

	List<UserInfo> items;
	Context context;

	/**
	 * Shared by every row's DeleteItemClickListener, which calls setBlack on it.
	 */
	RoomRequest attentionManager;

	public AttentionListAdapter(Context context, List<UserInfo> items) {
		super();
		this.items = items;
		this.context = context;
		this.attentionManager = new RoomRequest();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final AttentionItemHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.attention_list_item, null);
			holder = new AttentionItemHolder();
			holder.avatarView = (SimpleDraweeView) convertView.findViewById(R.id.attention_user_headimage);
			holder.nameText = (TextView) convertView.findViewById(R.id.attention_user_name);
			holder.descText = (TextView) convertView.findViewById(R.id.attention_user_desc);
			holder.actionButton = (Button) convertView.findViewById(R.id.attention_user_delete);
			holder.scrollView = (HorizontalScrollView) convertView
					.findViewById(R.id.attention_user_root_scrollview);
			holder.contentLayout = (RelativeLayout) convertView
					.findViewById(R.id.attention_user_item_relative);
			convertView.setTag(holder);
		} else {
			holder = (AttentionItemHolder) convertView.getTag();
		}

		UserInfo user = items.get(position);
		// The button carries the uid as a boxed Long tag, which DeleteItemClickListener unboxes.
		holder.actionButton.setTag(user.uid);
		holder.contentLayout.setOnClickListener(new OpenPersonalClickListener(this, position));
		holder.avatarView.setImageURI(Uri.parse(user.smallHeadImg));
		holder.nameText.setText(user.name);
		if (TextUtils.isEmpty(user.name)) {
			holder.nameText.setText(R.string.no_name);
		}
		holder.nameText.setTag(user.uid);
		holder.descText.setText(user.description);
		if (TextUtils.isEmpty(user.description)) {
			holder.descText.setText(R.string.no_desc);
		}

		// 设置滑动
		holder.contentLayout.setMinimumWidth(UIUtils.getScreenWidth());
		// A recycled row may still be scrolled open from its previous user, so it is scrolled back
		// shut.
		if (holder.scrollView.getScrollX() > 0) {
			holder.scrollView.smoothScrollTo(0, 0);
		}
		convertView.setOnTouchListener(new SwipeTouchListener(this, holder));
		holder.actionButton.setOnClickListener(new DeleteItemClickListener(this, position));
		return convertView;
	}
}
