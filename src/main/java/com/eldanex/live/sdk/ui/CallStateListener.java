/*
 * Ends CreateRoomActivity's live session when a phone call goes off-hook, by releasing resources,
 * showing the finished view and reporting the mic down.
 */
package com.eldanex.live.sdk.ui;

import android.telephony.PhoneStateListener;

class CallStateListener  extends PhoneStateListener
{
	
	final CreateRoomActivity ativity;
	
	CallStateListener(CreateRoomActivity activity)
	{
	  ativity = activity;
	}
	
	public void onCallStateChanged(int state, String incomingNumber)
	{
	  super.onCallStateChanged(state, incomingNumber);
	  switch (state)
	  {
	  // 2 is TelephonyManager.CALL_STATE_OFFHOOK; idle (0) and ringing (1) fall through and do
	  // nothing.
	  case 2:
	    ativity.releaseResources();
	    ativity.showLiveFinishedView();

	    ativity.chatHistory.reportMic("down", ativity.roomParams.roomId, ativity.currentAddress, "");
	    break;
	  case 0:
	  case 1:
	  }
	}
}
