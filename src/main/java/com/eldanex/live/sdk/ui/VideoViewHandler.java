/*
 * A Handler subclass with no fields or message handling of its own; it behaves like a plain
 * Handler.
 */
package com.eldanex.live.sdk.ui;

import android.os.Handler;

class VideoViewHandler extends Handler {

	public VideoViewHandler(VideoView view) {
	}

}
