/*
 * Runs HomeTabBaseLayout's stale-page check whenever scrolling stops (state 0 is RecyclerView's
 * idle state) and may request the next page.
 */
package com.eldanex.live.ui.home;

import android.support.v7.widget.RecyclerView;

class HomeTabScrollListener extends RecyclerView.OnScrollListener {

	final HomeTabBaseLayout layout;


	HomeTabScrollListener(HomeTabBaseLayout homeTabBaseFrameLayout) {
		this.layout = homeTabBaseFrameLayout;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// 滚动停止时检查刷新，到达最后一项则加载下一页
		if (newState == 0) {
			layout.checkUpdate();
			int position = layout.layoutManager.findLastVisibleItemPosition();
			// currentPage is zero-based. With pageCount 3, being on page 1 loads page 2, and on
			// page 2 nothing more loads.
			if (layout.currentPage + 1 < layout.pageCount && position == recyclerView.getAdapter().getItemCount() - 1) {
				layout.loadPage(layout.currentPage + 1, true);
			}
		}

	}
}
