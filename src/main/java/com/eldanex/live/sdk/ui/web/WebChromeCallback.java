/*
 * Chrome client for WebViewActivity that copies each received page title into the activity's
 * title; progress updates only call through to the superclass.
 */
package com.eldanex.live.sdk.ui.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeCallback extends WebChromeClient {

	final WebViewActivity activity;
	
	WebChromeCallback(WebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);

	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		activity.setTitle(title);
	}

}
