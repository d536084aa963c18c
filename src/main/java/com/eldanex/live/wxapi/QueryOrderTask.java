/*
 * Runs after a paid answer: asks orderApi to verify orderNo, then reloads the balance.
 */
package com.eldanex.live.wxapi;

class QueryOrderTask implements Runnable {
	final WXPayEntryActivity activity;

	QueryOrderTask(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.orderApi.verifyOrder(activity.orderNo);
		activity.balanceLoader.getMoney();
	}
};
