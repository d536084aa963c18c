package com.eldanex.live.ui.home;

import android.app.ActionBar;
import android.app.FragmentTransaction;

/**
 * Action bar tabs of MainActivity (used only when it shows its tabs in the action bar): a
 * selected tab shows the tab host's page at the same position.
 */
class TabListener implements ActionBar.TabListener {
	final MainActivity activity;

	TabListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		activity.tabHost.setCurrentTab(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
