/*
 * Opens PersonalMainActivity for the followed user at the row's bind-time position. The user's uid
 * is passed as the userId extra, and the activity is started from the adapter's context.
 */
package com.eldanex.live.adapter;

import android.content.Intent;
import android.view.View;

import com.eldanex.live.model.UserInfo;
import com.eldanex.live.sdk.ui.PersonalMainActivity;

class OpenPersonalClickListener implements View.OnClickListener {
	final AttentionListAdapter adapter;
	final int position;

	OpenPersonalClickListener(AttentionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		UserInfo userInfo = adapter.items.get(position);
		Intent intent = new Intent(adapter.context, PersonalMainActivity.class);
		intent.putExtra("userId", userInfo.uid);
		adapter.context.startActivity(intent);
	}
}
