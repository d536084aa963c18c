/*
 * Plays a frame-by-frame animation in an ImageView, loading drawables named base name plus index
 * on a worker thread. start sets the name and frame count and launches the thread. The thread
 * decodes each frame, posts it as a FrameEvent and sleeps 100 ms between frames. Delivery on the
 * main thread swaps the bitmap in and recycles the previous one. Detaching from the window
 * unregisters from the bus and stops the loop.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.eldanex.live.lib.event.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 序列帧动画
 * 
 */
public class FrameAnimationView extends ImageView implements Runnable {

	private Context context;
	private Resources resources;

	private FrameEvent currentFrame; // 当前帧
	private int frameCount; // 动画总帧数
	private int frameIndex; // 当前序号
	private String frameBaseName; // 动画帧的基本名称，次动画的每帧文件名为： name + index

	private Thread thread;
	/**
	 * Volatile so the worker thread sees stopThread's write from the main thread and leaves its
	 * loop.
	 */
	private volatile boolean running = false;

	public FrameAnimationView(Context context) {
		super(context);
		this.context = context;
		resources = this.context.getResources();
	}

	/**
	 * 启动动画
	 * 
	 * @param baseName
	 * @param frameCount
	 */
	public void start(String baseName, int frameCount) {
		this.frameBaseName = baseName;
		this.frameCount = frameCount;
		startThread();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		EventBusHelper.getInstance().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		EventBusHelper.getInstance().unregister(this);
		stopThread();
		super.onDetachedFromWindow();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSetFrame(FrameEvent event) {
		setImageBitmap(event.bitmap);
		// The previous bitmap is recycled only after the new one is set, so the view never draws a
		// recycled bitmap.
		if (this.currentFrame != null) {
			if (currentFrame.bitmap != null)
				currentFrame.bitmap.recycle();
		}
		currentFrame = event;
	}

	@Override
	public void run() {
		System.currentTimeMillis();
		this.frameIndex = 0;
		while (running && this.frameIndex < this.frameCount) {
			int resId = resources.getIdentifier(frameBaseName + frameIndex,
					"drawable", context.getPackageName());
			Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
			// A null decode ends the loop early, so fewer frames than frameCount may show.
			if (bitmap == null)
				break;
			FrameEvent event = new FrameEvent(bitmap);
			EventBusHelper.getInstance().post(event);
			// At 100 ms per frame, 18 frames take about 1.8 s plus decode time.
			sleepQuietly(100);
			this.frameIndex++;
		}
		running = false;
	}

	private void startThread() {
		if (!running) {
			running = true;
			this.thread = new Thread(this);
			thread.start();
		}
	}

	private void stopThread() {
		running = false;
	}

	private void sleepQuietly(long mill) {
		try {
			Thread.sleep(mill);
		} catch (InterruptedException e) {
		}
	}
}
