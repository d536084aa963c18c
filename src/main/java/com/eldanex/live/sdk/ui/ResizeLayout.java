/*
 * Posts a ResizeLayoutRunnable, built from this view and the new and old sizes, on each size
 * change, so resize handling runs after onSizeChanged returns; setOnResizeListener stores the
 * listener in a package-visible field.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout {

	/**
	 * Created without a Looper argument, so it posts to the looper of the thread that constructs
	 * the view.
	 */
	private Handler handler = new Handler();

	ResizeListener listener;

	public ResizeLayout(Context context) {
		super(context);
	}

	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
    }

	public void setOnResizeListener(ResizeListener l) {
		listener = l;
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		handler.post(new ResizeLayoutRunnable(this, w, h, oldw, oldh));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            default:

        }
        return super.dispatchTouchEvent(event);
    }

}
