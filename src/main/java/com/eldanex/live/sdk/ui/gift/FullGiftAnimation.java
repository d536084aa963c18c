/*
 * Full-screen gift animation that centres a frame-sequence view in the container and plays either
 * a car or a house sequence. The factory returns null for any other type. show picks the drawable
 * base name, frame count and duration for the type. onEnd removes the view again.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**全屏礼物动画
 * 
 * 
 */
public class FullGiftAnimation extends GiftAnimation {

	public static final int TYPE_CAR = 1;
	public static final int TYPE_HOUSE = 2;
	
	/**
	 * 
	 * @param context
	 * @param container
	 * @param type 全屏礼物类型 1：车 2：房子。
	 * @return
	 */
	public static GiftAnimation create(Context context, FrameLayout container,
			int type) {
		GiftAnimation anim = null;
		if (type == TYPE_HOUSE || type == TYPE_CAR) {
			anim = new FullGiftAnimation(context, container, type);
		}
		// 如果参数无效，则返回null
		return anim;
	}

	private FrameAnimationView frameView;
	private int type;
	/**
	 * Default value only. show sets 4000 for a car and 6000 for a house before play reads
	 * getDuration.
	 */
	private int duration = 5000;

	private FullGiftAnimation(Context context, FrameLayout container, int type) {
		super(context, container);
		frameView = createFrameView();
		this.type = type;
	}

	private FrameAnimationView createFrameView() {
		FrameAnimationView frameView = new FrameAnimationView(context);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		frameView.setLayoutParams(lp);
		return frameView;
	}

	@Override
	public void show(GiftInfo info) {
		container.addView(frameView);
		if(type == TYPE_CAR){
			frameView.start("gift_full_car_", 18);
			duration = 4 * 1000;
		}else if (type == TYPE_HOUSE){
			frameView.start("gift_full_house_", 41);
			duration = 6 * 1000;
		}
	}

	@Override
	public void onEnd() {
		super.onEnd();
		// Removing the view detaches it, which stops its frame thread.
		container.removeView(frameView);
	}
	
	@Override
	public int getDuration(){
		return duration;
	}
}
