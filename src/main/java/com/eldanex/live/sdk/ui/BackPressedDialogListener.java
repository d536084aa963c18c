/*
 * Handles the answer to CreateRoomActivity's back-press confirmation dialog. Only the positive
 * button ends the session: it releases resources, shows the finished view, and reports mic-down
 * and exit.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.LiveSdkManager;

class BackPressedDialogListener implements DialogInterface.OnClickListener {
	
	final CreateRoomActivity activity;
	
	BackPressedDialogListener(CreateRoomActivity activity) {
		this.activity = activity;
	    
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	  Logger.debug("CreateRoomActivity", "onBackPressed(),onClick()");
	  // -1 is DialogInterface.BUTTON_POSITIVE; any other button closes the dialog and leaves the
	  // session running.
	  if (which == -1) {
	    activity.releaseResources();
	    activity.showLiveFinishedView();

	    activity.chatHistory.reportMic("down", activity.roomParams.roomId,
	      activity.currentAddress, "");
	    activity.chatHistory.reportExit(LiveSdkManager
	      .getInstance().getUid());
	  }
	}

}
