/*
 * Fires when no login reply arrived within 8 s of login: it closes the connection, then queues
 * itself again plus an immediate reconnect, whose new login clears that repost and starts a fresh
 * 8 s timer.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.util.Logger;

/**
 * Description:探测任务，单位时长内没有收到服务器响应，则直接重连
 */
class LoginDetectTask implements Runnable {
	private int reconnectCount;
	
	final RlspConnection owner;
	
	LoginDetectTask(RlspConnection owner) {
        this.owner = owner;
        reconnectCount = 0;
    }

	@Override
	public void run() {
		Logger.i("RlspConnection","time out, loginDetectTask run");
    	// Counts every timeout over this task's lifetime and is never reset.
    	++reconnectCount;
        owner.closeConnection();
        Logger.i("RlspConnection","Detect relogin rlsp, count : " + reconnectCount);
        
            if (owner.handler != null) {
                owner.handler.postDelayed(this, 8000L);
                owner.handler.post(owner.reconnectTask);
            }
	}
}
