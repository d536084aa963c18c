/*
 * Base for gift animations. play marks the animation as playing, runs onStart and the subclass's
 * show, then schedules HideGiftTask on a Handler after getDuration milliseconds.
 */
package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

public abstract class GiftAnimation {

	private Handler handler;
	Context context;
	FrameLayout container;
	boolean playing;
	OnAnimFinishListener listener;

	public GiftAnimation(Context context, FrameLayout container) {
		this.context = context;
		this.container = container;
		// The Handler binds to the looper of the constructing thread, so construction must happen
		// on a thread that has one.
		handler = new Handler();
	}

	public final void play(GiftInfo gift) {
		playing = true;
		onStart();
		show(gift);
		int duration = getDuration();
		handler.postDelayed(new HideGiftTask(this), duration);
	}

	public abstract void show(GiftInfo gift);

	public void onStart() {

	}

	public void onEnd() {
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setmOnPlayGift(OnAnimFinishListener l) {
		listener = l;
	}

	public abstract int getDuration();
}
