package com.eldanex.live.ui.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.dl;

import com.eldanex.live.lib.util.KeyboardUtils;

class SpacingItemDecoration extends dl {

	final AttentionLayout layout;


	SpacingItemDecoration(AttentionLayout attentionLayout){
		this.layout = attentionLayout;
	}

	@Override
	public void a(Rect outRect, int itemPosition, RecyclerView parent) {
		if (itemPosition % 2 == 0) {
			outRect.set(0, 0, KeyboardUtils.dip2px(layout.getContext(), 1.0F), 0);
		} else {
			// Even positions get 1dp on the right and odd positions 1dp on the left, both computed
			// from the layout's context.
			outRect.set(KeyboardUtils.dip2px(layout.getContext(), 1.0F), 0, 0, 0);
		}
	}
}
