/*
 * Forwards each onSearch call to SearchActivity's doSearch, passing the keyword and commitResult
 * flag unchanged.
 */
package com.eldanex.live.ui.home;

class SearchActivityListener implements OnSearchListener {

	final SearchActivity activity;


	SearchActivityListener(SearchActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSearch(String keyword, boolean commitResult) {
		activity.doSearch(keyword, commitResult);
	}
}
