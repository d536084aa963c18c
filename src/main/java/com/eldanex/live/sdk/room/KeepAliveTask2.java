/*
 * Heartbeat that sends a ping and reposts itself every 10 s while the connection has a packet
 * writer; the chain ends when closeConnection clears the handler's callbacks.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.util.Logger;

/**
 * Description:持续向服务器发送心跳。
 */
class KeepAliveTask2 implements Runnable {
	
	final RlspConnection owner;
	
    KeepAliveTask2(RlspConnection owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
        if (owner.rlspWriter != null) {
        	Logger.d("RlspConnection","keepAliveTask");
            owner.keepAlive();
            owner.handler.postDelayed(this, 10000L);
        }
    }
}
