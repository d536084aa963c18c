/*
 * Carries one decoded frame bitmap from the worker thread to the view.
 */
package com.eldanex.live.sdk.ui.gift;

import android.graphics.Bitmap;

class FrameEvent {
	public Bitmap bitmap;

	public FrameEvent(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
