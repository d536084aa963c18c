/*
 * Ends an animation once its duration has passed: runs onEnd, notifies the listener if one is set,
 * then clears the playing flag.
 */
package com.eldanex.live.sdk.ui.gift;

class HideGiftTask implements Runnable {

	final GiftAnimation animation;

	HideGiftTask(GiftAnimation animation) {
		super();
		this.animation = animation;
	}

	@Override
	public void run() {
		animation.onEnd();
		if(animation.listener != null){
			animation.listener.onFinish();
		}
		animation.playing = false;
	}
}
