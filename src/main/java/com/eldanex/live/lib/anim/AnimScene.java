/*
 * Abstract pixel-animation view that subclasses fill in through initScene, update, drawFrame and
 * reset. The constructor creates an anti-aliased paint and a screen-width scale. The first layout
 * while state is 0 runs initScene and then one drawFrame. stop2, also called on detach, sets state
 * to 255 and clears running.
 */
package com.eldanex.live.lib.anim;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

/** 用像素画出来的场景 */
public abstract class AnimScene extends View {

	/** 开始状态 */
	private final int stateStarted = 0x01;
	/** 停止状态 */
	private final int stateStopped = 0x02;

	/** 缩放比例 */
	protected float scale = 1f;

	/** 画笔 */
	protected Paint paint;

	/** 场景是否在运行中 */
	protected boolean running = false;
	/** 场景的运行状态 */
	protected int state = 0;

	/** 驱动监听器 */
	protected OnDriverListener driverListener;
	/** 礼物动画监听器 */
	protected OnGiftListener giftListener;

	/** 默认重绘时间 */
	protected final int defaultSleepTime = 30;
	/** 重绘时间 */
	public int sleepTime = defaultSleepTime;

	Handler handler = new SceneHandler(this);

	/** 重绘任务 */
	private Runnable drawTask = new SceneTask(this);

	/** 动画回调 */
	public AnimCallback animCallback;

	public AnimScene(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		updateScale();
	}

	/** 按屏幕宽度（以 720 为基准）更新缩放比例 */
	private void updateScale() {
		float width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		if (width > 0) {
			// Scale is relative to a 720-pixel-wide screen: a 1080 width gives 1.5, and a
			// non-positive width falls back to 1.
			scale = width / 720f;
		} else {
			scale = 1f;
		}
	}

	public void setSleepTime(int sleepTime) {
		this.sleepTime = sleepTime;
	}

	public int getSleepTime() {
		return sleepTime;
	}

	@Override
	final protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stop2();
	}

	/** 设置驱动监听器 */
	public void setOnDriverListener(OnDriverListener l) {
		this.driverListener = l;
	}

	/** 设置礼物动画监听器 */
	public void setOnGiftListener(OnGiftListener l) {
		this.giftListener = l;
	}

	public void stop2() {
		Log.d("PixScene", "stop(),timestamp:" + System.currentTimeMillis());
		// A state of 255 makes onLayout skip drawFrame, and any nonzero state keeps initScene from
		// running again.
		state = 255;
		running = false;
	}

	/** 初始化场景 */
	public abstract void initScene();

	/** 更新像素 */
	public abstract void update();

	/** 绘制一帧 */
	public abstract void drawFrame();

	/** 重置 */
	public abstract void reset();

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Log.d("PixScene", "onLayout()");
		if (state == 0) {
			initScene();
			// If initScene called stop2, the first frame is not drawn.
			if (state != 255) {
				drawFrame();
			}
		}

	}
}
