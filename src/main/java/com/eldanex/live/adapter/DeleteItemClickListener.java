/*
 * Removes the user at the row's bind-time position from AttentionListAdapter's items. It then
 * calls setBlack with false on the uid tagged on the button and refreshes the whole list.
 */
package com.eldanex.live.adapter;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {
	final AttentionListAdapter adapter;
	final int position;

	DeleteItemClickListener(AttentionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		long uid = (Long)v.getTag();
		adapter.items.remove(position);
		adapter.attentionManager.setBlack(uid, false);
		adapter.notifyDataSetChanged();
	}
}
