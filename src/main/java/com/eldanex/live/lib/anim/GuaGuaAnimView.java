/*
 * Lighter abstract pixel-animation view that holds a scale factor, a running flag and two
 * listeners for subclasses to use. The scale is computed the same way as in AnimScene.
 */
package com.eldanex.live.lib.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

/** 像素动画视图 */
abstract public class GuaGuaAnimView extends View {
	/** 缩放比例 */
	protected float scale = 1f;

	/** 是否运行中 */
	protected boolean running = false;

	/** 驱动监听器 */
	protected GuaGuaDriverListener driverListener;
	/** 礼物动画监听器 */
	protected GuaGuaGiftListener giftListener;

	public GuaGuaAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		updateScale();
	}

	/** 按屏幕宽度（以 720 为基准）更新缩放比例 */
	private void updateScale() {
		float width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		if (width > 0) {
			// A 1080-pixel-wide screen gives 1080 / 720 = 1.5.
			scale = width / 720f;
		} else {
			scale = 1f;
		}
	}

	@Override
	final protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		running = false;
	}

	/** 设置驱动监听器 */
	public void setOnDriverListener(GuaGuaDriverListener l) {
		this.driverListener = l;
	}

	/** 设置礼物动画监听器 */
	public void setOnGiftListener(GuaGuaGiftListener l) {
		this.giftListener = l;
	}

}
