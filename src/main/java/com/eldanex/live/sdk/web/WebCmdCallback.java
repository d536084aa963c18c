/*
 * Receives link commands from WebCmdHandler, one method per command code. String arguments are
 * parameter values and are null when a parameter was absent.
 */
package com.eldanex.live.sdk.web;

import android.util.SparseArray;

public interface WebCmdCallback {
	void onOpenApp(final String package_name);

	void onOpenUrl(final String url);

	void onDelay(final int delay);

	void onPay(String jsonStr, String amount, String name);

	void onSetTitle(String title);

	void onRefresh();

	void onReload();

	void onClose();

	void onCallback(String function);

	void onShare();

	void onLogin();

	void onNotify(int type, String message);

	void onRecharge();

	void onRawParams(SparseArray<String> params);

	/**
	 * Called with parameters 7, 3, 4, 8 and 9, in this order.
	 */
	void onSubmitForm(String url, String params, String method, String body, String encode);

	void onPlay(String url);

	void onDismiss();
}
