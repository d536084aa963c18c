/*
 * Snaps a swiped AttentionListAdapter row fully open or shut when the finger lifts.
 */
package com.eldanex.live.adapter;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchListener implements View.OnTouchListener {

	final AttentionListAdapter adapter;
	final AttentionItemHolder holder;

	SwipeTouchListener(AttentionListAdapter adapter,
			AttentionItemHolder holder) {
		super();
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean handled = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
            int width = holder.actionButton.getWidth(); // Delete按钮的宽度
			// A row scrolled past half the button's width opens fully, otherwise it closes; with a
			// 200 px button, a release at scroll 120 opens to 200 and one at 80 closes to 0.
			if (holder.scrollView.getScrollX() > width / 2) {
				holder.scrollView.smoothScrollTo(width, 0);
			} else {
				holder.scrollView.smoothScrollTo(0, 0);
			}
			// Only ACTION_UP is consumed; every other action returns false.
			handled = true;
			break;
		}
		return handled;
	}
}
