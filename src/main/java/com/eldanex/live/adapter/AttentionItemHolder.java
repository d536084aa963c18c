/*
 * Caches the child views of one AttentionListAdapter row; it is stored as the row's tag so
 * recycled rows skip findViewById.
 */
package com.eldanex.live.adapter;

import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class AttentionItemHolder {
	public SimpleDraweeView avatarView;
	public TextView nameText;
	public TextView descText;
	public Button actionButton;
	HorizontalScrollView scrollView;
	public RelativeLayout contentLayout;
}
