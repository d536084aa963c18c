/*
 * Tells the manager a gift animation ended: it clears the current animation, then plays the next
 * queued gift.
 */
package com.eldanex.live.sdk.ui.gift;

class AnimFinishCallback implements OnAnimFinishListener {

	final GiftAnimManager manager;

	AnimFinishCallback(GiftAnimManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onFinish() {
		manager.currentAnim = null;
		manager.playNext();
	}
}
