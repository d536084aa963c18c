package com.eldanex.live.ui;

import android.view.View;

/**
 * The toolbar's navigation button closes the debug screen.
 */
class NavigationClickListener implements View.OnClickListener {

	final DebugActivity activity;

	NavigationClickListener(DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
