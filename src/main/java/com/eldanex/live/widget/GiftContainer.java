/*
 * A LinearLayout that also implements Runnable, whose run does nothing.
 */
package com.eldanex.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GiftContainer extends LinearLayout implements Runnable {

	public GiftContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void run() {

	}
}
