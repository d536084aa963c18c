/*
 * WebView that writes device and session values into the cookie store for a URL before loading it,
 * but only when the URL is on the app's own host. setCookies gathers the device id, oem id,
 * version and channel from the application, plus user and token values from the SDK manager. It
 * hands each value to appendCookie as its own cookie. URLs on other hosts load with no cookies
 * added.
 */
package com.eldanex.live.sdk.ui.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.eldanex.live.lib.widget.app.BaseApplication;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;

public class CustomWebView extends WebView {

	public CustomWebView(Context context) {
		super(context);
	}

	public CustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void loadUrl(String url) {
		// The session's cookies go only to the app's own pages, not to a page elsewhere.
		if (LiveHttpConfig.isAppHost(Uri.parse(url).getHost())) {
			setCookies(getContext(), url);
		}
		super.loadUrl(url);
	}
	
	private void setCookies(Context context, String url) {
		// CookieSyncManager needs createInstance before getInstance is used for the sync below.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		StringBuilder sBuilder = new StringBuilder();
		
		appendCookie(sBuilder, cookieManager, url, "did", BaseApplication.deviceId);
		appendCookie(sBuilder, cookieManager, url, "oemid", String.valueOf(BaseApplication.oemId));
		appendCookie(sBuilder, cookieManager, url, "version", BaseApplication.versionName);
		appendCookie(sBuilder, cookieManager, url, "channel", BaseApplication.channel);
		
		appendCookie(sBuilder, cookieManager, url, "userid", String.valueOf(LiveSdkManager.getInstance().getUid()));
		appendCookie(sBuilder, cookieManager, url, "openid", LiveSdkManager.getInstance().getOpenId());
		appendCookie(sBuilder, cookieManager, url, "meck", LiveSdkManager.getInstance().getMeck());
		appendCookie(sBuilder, cookieManager, url, "accesstoken", LiveSdkManager.getInstance().getAccessToken());
		appendCookie(sBuilder, cookieManager, url, "webToken", LiveSdkManager.getInstance().getWebToken());

		// Flushes the cookies just set so that the page load that follows can send them.
		CookieSyncManager.getInstance().sync();
	}
	
	private void appendCookie(StringBuilder sBuilder, CookieManager cookieManager, String url, String name, String value) {
		// The builder is reused across calls, so it is cleared first. Each setCookie then gets a
		// single pair; for example, name did and value x give "did=x;".
		sBuilder.delete(0, sBuilder.length());
		sBuilder.append(name).append("=").append(value).append(";");
		cookieManager.setCookie(url, sBuilder.toString());
	}
}
