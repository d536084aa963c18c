/*
 * Room-data retry: drops the navigate connection, reconnects for the saved room id and sends the
 * room-data request again.
 */
package com.eldanex.live.sdk.room;

/**
 * 普通房间时，重新连接并再次请求房间数据
 * 
 */
class NavigateRetryTask implements Runnable {

	NavigateRetryTask(NavigateCmdHandler navigateCmdHandler) {
		this.owner = navigateCmdHandler;
	}

	@Override
	public void run() {
		owner.disconnect();
		owner.startNavigate(owner.roomId);
		owner.reqNavigateData();
	}

	final NavigateCmdHandler owner;
}
