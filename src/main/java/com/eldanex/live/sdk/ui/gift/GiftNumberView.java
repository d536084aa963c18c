/*
 * Draws a count as images into an offscreen bitmap and shows that bitmap in onDraw. init decodes
 * eleven drawables named gift_show_0 to gift_show_10: indices 0 to 9 are digits, and index 10 is
 * drawn first at the left. It also sizes the bitmap from digit 0. drawNumber clears the bitmap,
 * lays out the leading image and the digits and tells the listener, then invalidates so onDraw
 * copies the new bitmap.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示数字0-9
 */
public class GiftNumberView extends View {

	/**
	 * 清屏画笔
	 */
	private Paint clearPaint;
	private PorterDuffXfermode clearMode;
	/**
	 * 绘图区域
	 */
	private Bitmap numberBitmap;
	/**
	 * Sizes come from index 0, and each image is placed one digitWidth apart, so all eleven are
	 * laid out as if they had that size.
	 */
	private Bitmap[] digitBitmaps = new Bitmap[11];
	private Rect bounds;
	private Matrix drawMatrix;
	int currentIndex = 0;

	boolean isAnimating;
	boolean isReady;
	boolean isDirty;
	private int digitWidth;
	private int digitHeight;
	private int drawCount = 0;
	private Bitmap[] resultBitmaps = new Bitmap[5];
	private Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	private Handler handler = new NumberHandler(this);
	private NumberDrawingListener drawingListener;

	public GiftNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setOnNumberDrawingListener(NumberDrawingListener listener) {
		this.drawingListener = listener;
	}

	private void init() {
		isAnimating = false;
		isReady = false;
		isDirty = false;
		drawMatrix = new Matrix();
		clearPaint = new Paint();
		clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
		clearPaint.setXfermode(clearMode);
		for (int i = 0; i < 11; i++) {
			digitBitmaps[i] = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("gift_show_" + i, "drawable", getContext().getPackageName()));
		}
		digitWidth = digitBitmaps[0].getWidth();
		digitHeight = digitBitmaps[0].getHeight();
		// Five digit widths: the leading image plus four digits.
		numberBitmap = Bitmap.createBitmap(digitWidth * 5, digitHeight, Bitmap.Config.ARGB_8888);
		bounds = new Rect();
	}

	/**
	 * 画数字
	 * @param number
	 */
	final void drawNumber(int number) {
		Canvas canvas = new Canvas(numberBitmap);
		// The CLEAR mode wipes every pixel, so no part of a previous, longer number remains.
		canvas.drawPaint(clearPaint);
		canvas.drawBitmap(digitBitmaps[10], 0, 0, digitPaint);
		// A new array each call keeps digits of a longer earlier number from being drawn again.
		// The four slots after the sign hold at most 9999, as GiftNumberView in sdk.ui counts.
		resultBitmaps = new Bitmap[4];
		int index = 0;
		// Values above 9999 are drawn as 9999; number is expected to be zero or more, since a
		// negative remainder would index digitBitmaps below 0.
		int rest = Math.min(number, 9999);
		// The do-while gives 0 one digit; digits are stored lowest first, so 305 fills slots 0 to
		// 2 with 5, 0 and 3.
		do {
			int value = rest % 10;
			resultBitmaps[index++] = digitBitmaps[value];
			rest /= 10;
		} while (rest > 0);
		canvas.drawBitmap(digitBitmaps[10], 0, 0, digitPaint);
		int currentPos = 1;
		// Walking from slot 3 down and skipping empty slots packs the digits after the leading
		// image; for 305 the images 3, 0 and 5 land at x = 1, 2 and 3 digit widths.
		for (int i = 3; i >= 0; i--) {
			Bitmap bitmap = resultBitmaps[i];
			if (bitmap != null) {
				canvas.drawBitmap(bitmap, currentPos * digitWidth, 0, digitPaint);
				currentPos++;
			}
		}
		// The listener gets the number as passed, before clamping.
		if (drawingListener != null) {
			drawingListener.onNumberDrawn(number);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(numberBitmap, 0, 0, null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the specs and asks for ten digit widths by three digit heights, more than the
		// bitmap covers, so onDraw leaves the rest undrawn.
		setMeasuredDimension(digitWidth * 10, digitHeight * 3);
	}

	/**
	 * 布局
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
}
