/*
 * Sends one media register packet (command 103) and re-posts itself every 5 seconds until
 * registerSuccess is set.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.player.PerfMonitor;

class RegisterTask implements Runnable {

	RegisterTask(MediaCmdHandler mediaCmdHandler) {
		this.owner = mediaCmdHandler;
	}

	@Override
	public void run() {
		// Ends the retry loop once a register reply has succeeded, or when there is no room user.
		if (owner.roomUser == null || owner.registerSuccess)
			return;
		PerfMonitor.logTiming("MediaCmdHandler::regTask:reg");
		Logger.info(MediaCmdHandler.TAG, "DVideoView MediaCmdHandler regTask packId = " + MediaCmdHandler.packId);
		
		PacketBuffer writer = new PacketBuffer();
		writer.write(Short.valueOf((short) 103));
		writer.write(MediaCmdHandler.packId++);
        writer.write((int) owner.roomId); 
		writer.write(owner.roomUser.uid);
		writer.write(0);  
		writer.write(owner.micType);
		writer.write(Short.valueOf(owner.micIndex));
		writer.write(Short.valueOf(owner.streamType));
		writer.write(262144);
		
		// Written as a short length followed by that many bytes of headImg.
		byte[] uId = KeyboardUtils.toBytes(owner.roomUser.headImg);
		short pwdLen = (short) uId.length; 
		writer.write(Short.valueOf(pwdLen));
		writer.write(uId, 0, pwdLen);
		
		byte[] data = writer.toByteArray();
		
		owner.sendPacket(data);
		
		// Clears the shared queue first, which also drops a pending keep-alive run.
		owner.handler.removeCallbacksAndMessages(null);
		owner.handler.postDelayed(this, 5000);
	}

	final MediaCmdHandler owner;
}
