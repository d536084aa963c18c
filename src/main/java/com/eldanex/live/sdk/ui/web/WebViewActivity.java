/*
 * Activity that shows a page in a CustomWebView. It takes the URL from the url extra or, failing
 * that, from the path of the intent data. onCreate reads the title, activity id and progress
 * options from the intent. initWebView then configures the settings, wires the page and chrome
 * clients and loads the URL. Setting reloadPending makes the next onResume load the URL again, and
 * onDestroy detaches and destroys the web view.
 */
package com.eldanex.live.sdk.ui.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;

public class WebViewActivity extends BaseFragmentActivity {

	protected CustomWebView webView;
	protected View loadingView;

	protected String url;
	protected int actId = 0; // 活动 ID

	public boolean reloadPending;

	protected boolean showTitle = true;

	protected boolean needShowProgress = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();

		// Read first because the no-title request must come before setContentView;
		// requestWindowFeature has to precede adding content.
		showTitle = intent.getBooleanExtra("show_title", true);
		super.onCreate(savedInstanceState);
		if (!showTitle) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		setContentView(LayoutIds.li_activity_webview);

		url = intent.getStringExtra("url");
		if (TextUtils.isEmpty(url)) {
			Uri uri = intent.getData();
			if (uri == null) {
				finish();
				return;
			}
			// Drops the path's leading slash, so data with path /page.html loads page.html as the
			// URL.
			url = uri.getPath().substring(1);
		}

		// 活动 ID
		actId = intent.getIntExtra("act_id", 0);
		// Defaults to true, so the loading view shows unless the caller turns it off; the page
		// client hides it again.
		needShowProgress = intent.getBooleanExtra("need_show_progress", true);

		initWebView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initWebView() {
		this.webView = (CustomWebView) findViewById(ViewIds.webview);
		loadingView = findViewById(ViewIds.rl_loading);
		if (needShowProgress) {
			loadingView.setVisibility(View.VISIBLE);
		}

		WebSettings webSettings = webView.getSettings();
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true); // 关键点
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局

		// 开启硬件加速
		try {
			// The hardware acceleration flag exists only from API 11, so older devices skip it.
			if (Build.VERSION.SDK_INT >= 11) {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
						WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		webView.setWebViewClient(new WebViewClientImpl(this));
		webView.setWebChromeClient(new WebChromeCallback(this));

		// 加载需要显示的网页
		webView.loadUrl(url);
		Logger.info("WebViewActivity", url);
	}

	@Override
	protected void onResume() {
		if (reloadPending) {
			// Cleared before reloading so that one request causes only one reload.
			reloadPending = false;
			Logger.debug("WebViewActvity", "webview reload");
			webView.loadUrl(url);
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (webView != null) {
			// Detaching from the parent before destroy keeps the destroyed view out of the layout.
			ViewParent parent = webView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(webView);
			}
			webView.removeAllViews();
			webView.destroy();

		}
	}



	@Override
	protected boolean useTitleBar() {
		return showTitle;
	}
	
	@Override
	public void finish() {
		super.finish();
	}
}
