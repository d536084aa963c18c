/*
 * A FrameLayout that builds its own centered loading spinner: a ProgressBar 43 dp each way,
 * converted with dp2px, that draws the anim_progress drawable. The spinner is added in the
 * constructor, before any children from layout XML, so those children draw above it.
 */
package com.eldanex.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.eldanex.live.R;
import com.eldanex.live.lib.util.KeyboardUtils;

public class LoadingFramelayout extends FrameLayout{

	private ProgressBar progressBar;
	
	public LoadingFramelayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		progressBar = new ProgressBar(context);
		
		LayoutParams layoutParams = new LayoutParams(
				KeyboardUtils.dp2px(context, 43.0F), KeyboardUtils.dp2px(
						context, 43.0F));
		layoutParams.gravity = Gravity.CENTER;
		progressBar.setIndeterminateDrawable(context.getResources().getDrawable(
				R.drawable.anim_progress));
		addView(progressBar,layoutParams);
	}
}
