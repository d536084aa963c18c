/*
 * Scroll listener for SearchResultFragment that asks for the next result page once scrolling stops
 * on the final result.
 */
package com.eldanex.live.ui.home;

import android.support.v7.widget.RecyclerView;

class SearchResultScrollListener extends RecyclerView.OnScrollListener {

	final SearchResultFragment fragment;


	SearchResultScrollListener(SearchResultFragment searchResultFragment){
		this.fragment = searchResultFragment;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// 滚动停止时，到达最后一项则加载下一页
		if (newState == 0) {
			int position = fragment.layoutManager.findLastVisibleItemPosition();
			// totalCount is compared as a page count. With totalCount 3, requests go up to page 2,
			// and only when the last visible position is the final entry of results.
			if (fragment.currentPage < fragment.totalCount - 1 && position == fragment.results.size() - 1) {
				fragment.searchRequester.searchResults(fragment.searchKey, fragment.currentPage + 1);
			}
		}
	}
}
