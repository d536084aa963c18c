/*
 * Posts a LiveTimeoutNoticeEvent once, 180 s after a direct-live login, unless a login reply or
 * closeConnection cancels it first.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.room.event.LiveTimeoutNoticeEvent;

/**
 * Description:直播超时
 */
class TimeoutNoticeTask implements Runnable {
	
	final RlspConnection owner;
	
	TimeoutNoticeTask(RlspConnection owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
		EventBusHelper.getDefault().post(new LiveTimeoutNoticeEvent());
    }
}
