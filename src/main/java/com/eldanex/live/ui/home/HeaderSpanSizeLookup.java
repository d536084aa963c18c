/*
 * Span lookup for AttentionLayout's two-column grid, where every non-header item takes one span.
 * It reads layout.adapter on each call, so it must not be queried before initViews assigns the
 * adapter.
 */
package com.eldanex.live.ui.home;

import android.support.v7.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	final AttentionLayout layout;

	final GridLayoutManager manager;


	HeaderSpanSizeLookup(AttentionLayout attentionLayout, GridLayoutManager manager2){
		this.layout = attentionLayout;
		this.manager = manager2;
	}

	@Override
	public int getSpanSize(int position) {
		// Header占整行的宽度
		return layout.adapter.isHeaderPosition(position) ? manager.getSpanCount() : 1;
	}
}
