/*
 * Runnable that stops the base layout's pull-to-refresh spinner. onRefresh posts it with a
 * 2-second delay.
 */
package com.eldanex.live.ui.home;

class StopRefreshTask implements Runnable {

	final HomeTabBaseLayout layout;

	    StopRefreshTask(HomeTabBaseLayout homeTabBaseFrameLayout){
		this.layout = homeTabBaseFrameLayout;
	}

	@Override
	public void run() {
		layout.refreshView.setRefreshing(false);
	}
}
