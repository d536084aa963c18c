/*
 * A full-screen container that renders a live stream on an RtpVideoSurfaceView and reacts to
 * player events delivered by a PlayerManager. Construction inflates the layout and attaches a
 * callback to the surface; setPlayerManager then registers this view as the state listener. Mic
 * index 0 drives the surface: a switch to it starts the GL thread, and a change binds its player
 * and sizes the surface buffer to its video dimensions. The state, stop and mute events are only
 * logged.
 */
package com.eldanex.live.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.player.PlayerEventListener;
import com.eldanex.live.sdk.player.PlayerManager;
import com.eldanex.player.PlayerConstants;
import com.eldanex.player.RtpMobilePlayer;
import com.eldanex.player.RtpVideoSurfaceView;

public class VideoView extends FrameLayout implements PlayerEventListener, PlayerConstants {

	private LayoutInflater inflater;
	public RtpVideoSurfaceView surfaceView;
	private VideoViewHandler handler;
    /**
     * Package-visible reference set by setPlayerManager and read by onPlayerChanged for video
     * sizes.
     */
    PlayerManager playerManager;
    
	public VideoView(Context context) {
		super(context);
		initView(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		handler = new VideoViewHandler(this);
		inflater = LayoutInflater.from(context);
		inflater.inflate(LayoutIds.li_room_video_view, this);
		surfaceView = (RtpVideoSurfaceView) this.findViewById(ViewIds.li_video_surface_view);
		surfaceView.setCallBack(new VideoSurfaceCallback(this));
	}

	/**
	 * Makes this view the player state listener. It must be set before onPlayerChanged, which
	 * reads video sizes from it.
	 */
	public void setPlayerManager(PlayerManager playerManager) {
		this.playerManager = playerManager;
		playerManager.setPlayerStateListener(this);
	}

	@Override
	public void onPlayerSwitched(int micIdx, RtpMobilePlayer player, boolean restart) {
		Logger.debug("VideoView", "DVideoView onPlayerCreated ! micIndex = " + micIdx);
		if (micIdx == 0) {
			// Other mic indices are ignored here, so the GL thread starts only for the stream at
			// index 0.
			surfaceView.startGLThread();
		}
	}

	@Override
	public void onPlayerChanged(int micIdx, RtpMobilePlayer player) {
		Logger.info("VideoView", "DVideoView onMediaConfigChange " + micIdx);
		int videoW = playerManager.getVideoWidth(micIdx);
		int videoH = playerManager.getVideoHeight(micIdx);

		if (micIdx == 0) {
			surfaceView.setStreamingPlayer(micIdx, player);
			// The surface buffer takes the stream's own size, for example 640 by 360, while the
			// view around it is stretched below; the surface is then scaled to fit the view.
			surfaceView.getHolder().setFixedSize(videoW, videoH);
		}
		// This runs for every mic index. The cast assumes a FrameLayout parent and an Activity
		// context, and the view is then sized to the full screen.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.getLayoutParams();
		params.height = KeyboardUtils.getScreenHeight((Activity) getContext());
		params.width = KeyboardUtils.getScreenWidth((Activity) getContext());
		this.setLayoutParams(params);
		this.requestLayout();
	}

	@Override
	public void onStateChanged(int oldState, int newState, int micIndex) {
		Logger.info("VideoView", "DVideoView onPlayerStateChanged micIndex= " + micIndex + " oldState = " + oldState + " newState= " + newState);
	}

	@Override
	public void onPlayerStopped(RtpMobilePlayer player) {

		Logger.debug("VideoView", "onPlayerStopped !");
	}

	@Override
	public void onPlayerStarted(RtpMobilePlayer player) {
		if (surfaceView != null) {
			surfaceView.release();
		}
	}

	@Override
	public void onMuteChanged(boolean hasWork) {
		Logger.debug("VideoView", "onNetWorkChanged hasNetWork:" + hasWork);
	}
}
