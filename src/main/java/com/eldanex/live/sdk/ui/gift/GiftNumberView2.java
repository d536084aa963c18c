/*
 * Shows a combo count in an ImageView and plays a pop-in scale on each change. setNumber tells the
 * listener, renders the index 10 image and the digits of the number into canvasBitmap, hands that
 * bitmap to the view and starts the animation. setLastNumber acts only when type is 100 (the
 * default is 101) and shows a ready drawable named gift_show_fast_ followed by the number instead
 * of drawing digits. The AnimatorSet is built on first use and restarted for each later number.
 */
package com.eldanex.live.sdk.ui.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;

import com.eldanex.live.lib.utils.CommonUtil;

public class GiftNumberView2 extends ImageView {
	/**
	 * 清屏画笔
	 */
	private Paint clearPaint;
	private PorterDuffXfermode clearMode;
	/**
	 * 绘图区域
	 */
	private Bitmap canvasBitmap;
	private Bitmap[] digitBitmaps = new Bitmap[11];
	private Bitmap[] numberBitmaps = new Bitmap[5];
	private Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	private NumberChangedListener drawingListener;
	
	private int digitWidth;
	private int digitHeight;

	private AnimatorSet animatorSet;
	private int type = 101;
	
	public GiftNumberView2(Context context) {
		super(context);
		initBitmaps();	
	}
	
	public GiftNumberView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBitmaps();
	}

	public void setOnNumberDrawingListener(NumberChangedListener listener) {
		this.drawingListener = listener;
	}

	private void initBitmaps() {
		clearPaint = new Paint();
		clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
		clearPaint.setXfermode(clearMode);
		for (int i = 0; i < 11; i++) {
			digitBitmaps[i] = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("gift_show_" + i, "drawable", getContext().getPackageName()));
		}
		// Slot width is 14 dp, not the image width; slots are counted with it, while drawNumber
		// advances by each image's own width.
		digitWidth = CommonUtil.dip2px(getContext(), 14f);
		digitHeight = digitBitmaps[0].getHeight();
		// Starts with five slots; drawNumber only ever enlarges it.
		canvasBitmap = Bitmap.createBitmap(digitWidth * 5, digitHeight, Bitmap.Config.ARGB_8888);
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	private void playAnimation() {
		// Built once: both axes scale from 2.2 to 1 together over 400 ms with an overshoot, and
		// later calls restart the same set.
		if (animatorSet == null) {
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", new float[] { 2.2f, 1f });
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", new float[] { 2.2f, 1f });
			animatorSet = new AnimatorSet();
			animatorSet.setDuration(400);
			animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
			animatorSet.addListener(new SimpleAnimatorListener(this));
			animatorSet.play(scaleX).with(scaleY);
		}
		animatorSet.start();
	}
	
	public void setNumber(int number) {
		if (drawingListener != null) {
			drawingListener.onNumberChanged(number);
		}
		// The image is replaced before the animation starts, so the scale plays on the new number.
		drawNumber(number);
		playAnimation();
	}
	
	public void setLastNumber(int number) {
		if (type == 100) {
			if (drawingListener != null) {
				drawingListener.onNumberChanged(number);
			}
			setImageResource(getResources().getIdentifier("gift_show_fast_" + number, "drawable", getContext().getPackageName()));
			playAnimation();
		}
	}
	
	private void drawNumber(int number) {
		int digits = String.valueOf(number).length();
		// Grows the bitmap when the digits plus the leading image need more slots; 123456 needs 7
		// slots. It never shrinks, so later short numbers keep the wider bitmap and are centred by
		// the shift below.
		if (canvasBitmap.getWidth() < digitWidth * (digits + 1)) {
			canvasBitmap = Bitmap.createBitmap(digitWidth * (digits + 1), digitHeight, Bitmap.Config.ARGB_8888);
		}
		int slots = canvasBitmap.getWidth() / digitWidth;
		Canvas canvas = new Canvas(canvasBitmap);
		canvas.drawPaint(clearPaint);
		// A fresh array per call, sized to the slot count, so no digit of an earlier number is
		// drawn.
		numberBitmaps = new Bitmap[slots];
		// The last slot holds the index 10 image, which is drawn leftmost because drawing runs from
		// the last index down. The digits fill from index 0.
		numberBitmaps[slots - 1] = digitBitmaps[10];
		// After the loop, index equals the digit count.
		int index = 0;
		do {
			int value = number % 10;
			numberBitmaps[index++] = digitBitmaps[value];
			number /= 10;
		} while (number > 0);
		// Shifts right by half the width of the unused slots. For 25 on five slots, index is 2, so
		// the shift is 2 * digitWidth / 2 in whole pixels.
		canvas.translate((slots - 1 - index)*digitWidth/2, 0);
		int currentPos = 0;
		for (int i = slots - 1; i >= 0; i--) {
			Bitmap bitmap = numberBitmaps[i];
			if (bitmap != null) {
				// currentPos is in pixels and grows by each bitmap's width, so digit images wider
				// or narrower than 14 dp shift the ones after them.
				canvas.drawBitmap(bitmap, currentPos, 0, digitPaint);
				currentPos += bitmap.getWidth();
			}
		}
		// The same bitmap object is drawn into again on the next call unless it has to grow.
		setImageBitmap(canvasBitmap);
	}
	
	public NumberAnimationListener getSimpleAnimatorListener() {
		return simpleAnimatorListener;
	}
	public void setSimpleAnimatorListener(NumberAnimationListener simpleAnimatorListener) {
		this.simpleAnimatorListener = simpleAnimatorListener;
	}
	NumberAnimationListener simpleAnimatorListener;
}
