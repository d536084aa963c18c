/*
 * Page client for WebViewActivity that routes web commands to a WebCmdActivityHandler and logs
 * each loaded resource URL. It hides the activity's loading view once a page finishes or fails to
 * load, but only when progress display was requested.
 */
package com.eldanex.live.sdk.ui.web;

import android.view.View;
import android.webkit.WebView;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.web.BaseWebViewClient;
import com.eldanex.live.sdk.web.WebCmdActivityHandler;

class WebViewClientImpl extends BaseWebViewClient {

	final WebViewActivity activity;
	
	public WebViewClientImpl(WebViewActivity activity) {
		this.activity = activity;
		// Set in the constructor, so the command handler is in place before the activity loads its
		// first page.
		setWebCmdHandler(new WebCmdActivityHandler(activity));
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// 如果配置中显示了进度圈，则在页面加载完成后，取消显示
		if (activity.needShowProgress) {
			activity.loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		Logger.info("WebViewActivity", url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

		// 出错时，隐藏进度条
		if (activity.needShowProgress) {
			activity.loadingView.setVisibility(View.GONE);
		}
	}
}
