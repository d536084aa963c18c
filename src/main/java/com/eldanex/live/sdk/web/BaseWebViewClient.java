/*
 * WebViewClient that logs page loads and routes every requested URL through an internal
 * WebCmdHandler first. URLs parsed as commands are consumed; all others get the default handling.
 */
package com.eldanex.live.sdk.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eldanex.live.lib.util.Logger;

public class BaseWebViewClient extends WebViewClient {
	
	private WebCmdHandler webCmdHandler = new WebCmdHandler();
	
	/**
	 * Sets the callback on the internal handler; until it is set, parsed commands are still
	 * consumed but nothing runs.
	 */
	public void setWebCmdHandler(WebCmdCallback callback) {
		this.webCmdHandler.setWebCmdHandler(callback);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Logger.debug("BaseWebViewClient", "onPageStarted url=" + url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Logger.debug("BaseWebViewClient", "onPageFinished =" + url);
	}
	
	/**
	 * 命令链接交给 WebCmdHandler 处理.
	 * 
	 * @see
	 * android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView
	 * , java.lang.String)
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.debug("BaseWebViewClient", "shouldOverrideUrlLoading url=" + url);
		if (webCmdHandler != null && webCmdHandler.handleUrl(url)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}
}
