/*
 * Retries the direct-live request: drops the navigate connection, reconnects with room id 0, and
 * re-sends the saved mic key.
 */
package com.eldanex.live.sdk.room;

/**
 * 直播时，重新连接并再次申请直播房间
 * 
 */
class DirectLiveRetryTask implements Runnable {

	DirectLiveRetryTask(NavigateCmdHandler navigateCmdHandler) {
		this.owner = navigateCmdHandler;
	}

	@Override
	public void run() {
		owner.disconnect();
		owner.startNavigate(0);
		owner.reqDirectLiveRoom(owner.micKey);
	}

	final NavigateCmdHandler owner;
}
