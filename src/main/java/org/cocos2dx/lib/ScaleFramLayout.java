/*
 * A FrameLayout that paints a red grid with a line every 100 pixels across its whole area. It
 * writes a debug log line on each draw.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class ScaleFramLayout extends FrameLayout {
	
	private static final String TAG = "ScaleFramLayout";
	Paint mPaint = new Paint();

	public ScaleFramLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.RED);
		mPaint.setStyle(Style.FILL_AND_STROKE);
		mPaint.setStrokeWidth(1);
		// A FrameLayout skips onDraw unless told otherwise.
		setWillNotDraw(false);
		ScaleFramLayout.this.invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {

		// The grid is drawn after the background from super.onDraw. Children are drawn after
		// onDraw, so the grid sits beneath them.
		super.onDraw(canvas);
		Log.d(TAG, "ScaleFramLayout");
		drawScale(canvas);
	}
	
	private void drawScale(Canvas canvas) {
		canvas.save();
		// For a height of 250 this draws lines at y = 0, 100 and 200. The <= also draws the far
		// edge when the height is an exact multiple of 100.
		for (int i = 0; i <= getHeight()/100; i++) {
			canvas.drawLine(0, i*100, getWidth(), i*100, mPaint);
		}
		for (int i = 0; i <= getWidth()/100; i++) {
			canvas.drawLine(i*100, 0, i*100, getHeight(), mPaint);
		}
		canvas.restore();
	}
}
