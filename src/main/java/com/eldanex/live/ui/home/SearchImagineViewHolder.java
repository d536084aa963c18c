/*
 * Holds the title TextView of one suggestion row, cached in the row's tag by SearchImagineAdapter.
 */
package com.eldanex.live.ui.home;

import android.widget.TextView;

class SearchImagineViewHolder {

	TextView titleView;

	final SearchImagineFragment fragment;


	SearchImagineViewHolder(SearchImagineFragment searchImagineFragment){
		this.fragment = searchImagineFragment;
	}
}
