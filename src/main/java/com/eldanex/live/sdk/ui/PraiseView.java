/*
 * Draws floating praise bitmaps held in a fixed array of 100 slots. addBullet fills the slots in
 * order with a random drawable until 100 exist, then revives a finished bullet instead of
 * allocating a new one. onDraw draws nothing unless the handler's running flag is set; otherwise
 * it moves each alive bullet by the time since the previous frame. addPraise adds to pendingPraise
 * and posts message 1 to PraiseViewHandler after 100 ms. startAnimation calls handler.startRedraw,
 * and detaching clears its messages and running flag.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class PraiseView extends View {

	Random random = new Random();
	private volatile int bulletCount;
	private volatile int bulletIndex;
	private FloatingBitmap bullets[];
	private Paint paint;
	private PraiseViewHandler handler;
	volatile int pendingPraise = 0;
	long lastDrawTime;
	
	public PraiseView(Context context) {
		super(context);
		init();
	}

	public PraiseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init(){
		bullets = new FloatingBitmap[100];
		bulletCount = 0;
		bulletIndex = 0;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);		
		handler = new PraiseViewHandler(this);
	}

	// all slots are taken: reuse the first bullet that is no longer alive
	private void launchIdleBullet(){
		int width = getWidth();
		int height = getHeight();
		for (int i = 0; i < 100; ++i) {
			FloatingBitmap b = bullets[i];
			if (b != null && !b.alive) {
				// A revived bullet gets a new random offset from the same ranges createBullet
				// uses; if no bullet is idle, the call adds nothing.
				b.reset(randomBetween(-100, 100), randomBetween(-150, -120));
				break;
			}
		}
	}

	public void addPraise(int praise){
		pendingPraise += praise;
		handler.sendEmptyMessageDelayed(1, 100L);
	}

	public void addBullet() {
		if (bulletCount >= 100) {
			launchIdleBullet();
		} else {
			bullets[bulletIndex++] = createBullet();
			++bulletCount;
		}
	}
	

	public int randomBetween(int min, int max){
		// The upper bound is excluded and max must exceed min: randomBetween(0, 19) yields 0 to
		// 18, and randomBetween(-150, -120) yields -150 to -121.
		return random.nextInt(max - min) + min;
	}

	private FloatingBitmap createBullet(){
		int width = getWidth();
		int height = getHeight();
		int index = randomBetween(0, 19);
		Resources resources = getResources();
		int resId = resources.getIdentifier("li_room_praise_" + index, "drawable", getContext().getPackageName());
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
		// A missing drawable leaves bitmap null, and both sizes fall back to 0.
		int bitmapWidth = bitmap!=null? bitmap.getWidth() : 0;
        int bitmapHeight = bitmap!=null? bitmap.getHeight() : 0;
		FloatingBitmap textBitmap =  new FloatingBitmap(width/2, height-bitmapHeight, width-bitmapWidth, height);
		textBitmap.setmBitmap(bitmap);
		textBitmap.setPosition(randomBetween(-100, 100), randomBetween(-150, -120));
		return textBitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		if(!handler.running){
			return;
		}
		long time = System.currentTimeMillis();
		// deltaT is the milliseconds since the previous onDraw, passed to each bullet's draw.
		long deltaT = time - lastDrawTime;
		lastDrawTime = time;

		canvas.save();
		for (int i = 0; i < 100; i++) {
			FloatingBitmap b = bullets[i];
			if (b != null && b.alive) {
				b.draw(canvas, null, paint, (int)deltaT);
			}
		}
		canvas.restore();
	}
	
	public void startAnimation() {
		handler.startRedraw();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacksAndMessages(null);
		handler.running = false;
        // The counters restart at zero, so later addBullet calls overwrite slots starting from
        // index 0.
        bulletCount = 0;
        bulletIndex = 0;
    }
}
