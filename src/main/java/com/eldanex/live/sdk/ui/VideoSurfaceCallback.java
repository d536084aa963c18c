/*
 * Links the player devices to the video surface's lifecycle. When the surface is created, they are
 * resumed and the play state is reset to default. A Sentinel event goes out before the surface is
 * destroyed, and the devices are paused after. Every callback that touches the player skips it
 * while videoView.playerManager is null.
 */
package com.eldanex.live.sdk.ui;

import android.view.SurfaceHolder;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.model.Sentinel;
import com.eldanex.player.PlayerConstants;
import com.eldanex.player.RtpVideoSurfaceView;

class VideoSurfaceCallback implements RtpVideoSurfaceView.Callback {

	final VideoView videoView;

	VideoSurfaceCallback(VideoView view) {
		videoView = view;

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (videoView.playerManager != null) {
			videoView.playerManager.resumeAllDevices();
			// The play state resets together with the resume, so playback on the new surface
			// starts from the default state.
			videoView.playerManager.playState = PlayerConstants.GGSP_STATE_DEFAULT;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Logger.debug("VideoView", "DVideoView VideoView surfaceChanged");
	}

	@Override
	public void surfaceDestroyedAfter(SurfaceHolder holder) {

		if (videoView.playerManager != null) {
			videoView.playerManager.pauseAllDevices();
		}

	}

	@Override
	public void surfaceDestroyedBefore(SurfaceHolder holder) {
		// The Sentinel event is posted before the surface goes away. pauseAllDevices runs only
		// in the after-callback.
		EventBusHelper.getInstance().post(new Sentinel());
	}

}
