/*
 * Command callback bound to an Activity. Of its methods, only opening a URL and closing do any
 * work; the rest are empty. It can be set on WebCmdHandler so that dispatched link commands reach
 * this Activity.
 */
package com.eldanex.live.sdk.web;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ui.web.WebViewActivity;

public class WebCmdActivityHandler implements WebCmdCallback {
	/**
	 * The Activity used to start screens, show toasts and finish; it comes from the constructor
	 * argument.
	 */
	protected Activity activity;

	public WebCmdActivityHandler(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 打开应用
	 */
	@Override
	public void onOpenApp(String package_name) {
		// 没有实现

	}

	/**
	 * 打开Url
	 */
	@Override
	public void onOpenUrl(String url) {
		// With a network available, opens WebViewActivity and passes the URL under the extra key
		// url; otherwise it only shows the network error toast.
		if (KeyboardUtils.isNetworkAvailable(activity)) {
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra("url", url);
			activity.startActivity(intent);
		} else {
			ToastUtils.showToast(activity, StringIds.sdk_network_cut_error, true);
		}
	}

	/**
	 * 延迟执行某个命令
	 */
	@Override
	public void onDelay(int delay) {
		// 没有实现

	}

	/**
	 * 支付
	 */
	@Override
	public void onPay(String jsonStr, String amount, String name) {
		// 没有实现

	}

	/**
	 * 设置标题
	 */
	@Override
	public void onSetTitle(String title) {
		// 没有实现

	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// 没有实现

	}

	/**
	 * 重加载
	 */
	@Override
	public void onReload() {
		// 没有实现

	}

	/**
	 * 关闭
	 */
	@Override
	public void onClose() {
		// Closing finishes the hosting Activity; a null activity makes this a no-op.
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * 回调.
	 */
	@Override
	public void onCallback(String function) {
		// 没有实现
	}

	/**
	 * 分享
	 */
	@Override
	public void onShare() {
		// 没有实现

	}

	/**
	 * 登陆
	 */
	@Override
	public void onLogin() {
		// 没有实现

	}

	/**
	 * 提示
	 */
	@Override
	public void onNotify(int type, String message) {
		// 没有实现

	}

	/**
	 * 充值
	 */
	@Override
	public void onRecharge() {
		// 没有实现

	}

	/**
	 * 直接把参数作为参数传递出去
	 * 
	 * @param params
	 */
	@Override
	public void onRawParams(SparseArray<String> params) {
		// 没有实现

	}

	@Override
	public void onSubmitForm(String url, String params, String method,
			String type, String encode) {
		// 没有实现

	}

	@Override
	public void onPlay(String url) {
		// 没有实现

	}

	@Override
	public void onDismiss() {
		// 没有实现

	}
}
