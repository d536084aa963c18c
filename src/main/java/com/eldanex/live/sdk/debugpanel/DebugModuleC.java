package com.eldanex.live.sdk.debugpanel;

import android.content.Context;

import com.eldanex.live.lib.debugpanel.DebugModule;
import com.eldanex.live.sdk.player.PlayerChannel;
import com.eldanex.live.sdk.room.key.RoomKey;

/**
 * The media servers of the last room: where the player reads and where a live uploads.
 */
public class DebugModuleC extends DebugModule {

	public DebugModuleC(Context context) {
		super(context);
	}

	@Override
	public void initData() {
		textView.setText("cms " + address(PlayerChannel.cmsAddress) + "\nupload " + address(PlayerChannel.backupCmsAddress));
	}

	private static String address(RoomKey key) {
		return key == null ? "-" : key.userName + ":" + key.sessionId + " room " + key.roomId;
	}
}
