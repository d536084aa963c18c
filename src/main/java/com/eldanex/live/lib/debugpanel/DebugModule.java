package com.eldanex.live.lib.debugpanel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * One block of the debug screen: a text view that initData fills with the state it shows.
 */
public abstract class DebugModule {

	protected final TextView textView;

	protected DebugModule(Context context) {
		textView = new TextView(context);
		textView.setPadding(0, 0, 0, 24);
	}

	public View getView() {
		return textView;
	}

	public abstract void initData();
}
