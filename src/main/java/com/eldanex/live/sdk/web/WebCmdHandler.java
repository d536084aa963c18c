/*
 * Parses command links of the custom scheme into a WebCmd and dispatches it by code to a
 * WebCmdCallback. handleUrl runs parseUrl and then dispatch, and reports whether the link was
 * taken as a command, so a WebView can skip loading it. Exceptions from parsing or dispatch are
 * logged and make handleUrl return false.
 */
package com.eldanex.live.sdk.web;

import android.text.TextUtils;
import android.util.SparseArray;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;

import java.net.URLDecoder;
import java.nio.charset.Charset;

/**
 * 命令格式：guagua://qiqi::命令类型::参数1:参数1值;参数2:参数2值;... 注意：1.命令与参数之间使用"::"分隔,参数名与参数值之间使用":",参数与参数之间使用";"分隔 2.命令与参数都使用十进制数字代表
 * 
 */
public class WebCmdHandler {
	private WebCmdCallback callback;

	public void setWebCmdHandler(WebCmdCallback callback) {
		this.callback = callback;
	}

	/**
	 * Returns true once parsing yields a command and dispatch completes, even if no callback is
	 * set or the code matches no case.
	 */
	public boolean handleUrl(String url) {
		boolean isHandled = false;
		Logger.info("WebCmdHandler", " handle url " + url);
		try {
			WebCmd command = parseUrl(url);
			if (command != null) {
				dispatch(command);
				isHandled = true;
			}
		} catch (Exception e) {
			Logger.error("WebCmdHandler", "协议异常" + url, e);
		}
		return isHandled;
	}

	/**
	 * For example, a payload of 12::6:1;2:hello gives code 12 with parameters {6: 1, 2: hello},
	 * which dispatch turns into onNotify(1, hello). A payload of 8 alone gives code 8 with null
	 * parameters.
	 */
	private WebCmd parseUrl(String url) {
		WebCmd command = null;
		if (!TextUtils.isEmpty(url)) {
			int startPos = "guagua://qiqi::".length();
			int length = url.length();
			if (url.startsWith("guagua://qiqi::")
					&& length > startPos) {
				String payload = url.substring(startPos);
				int xx = payload.indexOf("::");
				int cmd;
				String paramData;
				if (xx > 0) {
					cmd = KeyboardUtils.toInt(payload.substring(0, xx));
					paramData = payload.substring(xx + "::".length());
				} else {
					cmd = KeyboardUtils.toInt(payload.substring(0, payload.length()));
					paramData = null;
				}
				// A code parsed as -1 means no command, so the URL is not handled.
				if (cmd != -1) {
					SparseArray<String> params = null;
					// 拆分参数
					if (!TextUtils.isEmpty(paramData)) {
						String[] pairlist = paramData.split(";");
						if (pairlist != null) {
							params = new SparseArray<String>();
							for (String kv : pairlist) {
								if (!TextUtils.isEmpty(kv)) {
									// Only the text between the first and second colon becomes the
									// value, so 7:a:b stores a. An entry with no colon fails at
									// pair[1], and the whole URL goes unhandled.
									String[] pair = kv.split(":");
									int k = KeyboardUtils.toInt(pair[0]);
									if (k != -1) {
										String v;
										switch (k) {
										// If decoding fails, the raw value is kept.
										case 2: // 该参数需要 URL 解码
											try {
												v = URLDecoder.decode(pair[1], Charset.defaultCharset().displayName());
											} catch (Exception e) {
												v = pair[1];
											}
											break;
										default:
											v = pair[1];
											break;
										}

										// A repeated key replaces its earlier value.
										params.append(k, v);
									}
								}
							}
						}
					}
					command = new WebCmd();
					command.cmd = cmd;
					command.params = params;
				}
			}
		}
		return command;
	}

	/**
	 * 命令的派发
	 */
	private void dispatch(WebCmd command) {
		// When the link had no parameters, params is null. Codes that read it without a check then
		// throw and handleUrl returns false; code 3 falls back to a delay of 0, and codes 9 and 12
		// skip the call.
		if (command != null && callback != null) {
			switch (command.cmd) {
				case 1 :
					String package_name = command.params.get(1);
					callback.onOpenApp(package_name);
					break;
				case 2 :
					String url = command.params.get(2);
					callback.onOpenUrl(url);
					break;
				case 3 :
					int delay = 0;
					try {
						delay = Integer.parseInt(command.params.get(5));
					} catch (Exception e) {

					}
					callback.onDelay(delay);
					break;
				case 4 :
					String jsonStr = command.params.get(1);
					String amount = command.params.get(3);
					String name = command.params.get(4);
					callback.onPay(jsonStr, amount, name);
					break;
				case 5 :
					String title = command.params.get(2);
					callback.onSetTitle(title);
					break;
				case 6 :
					callback.onRefresh();
					break;
				case 7 :
					callback.onReload();
					break;
				case 8 :
					callback.onClose();
					break;
				case 9 :
					if (command.params != null && command.params.get(2) != null)
						callback.onCallback(command.params.get(2));
					break;
				case 10 :
					callback.onShare();
					break;
				case 11 :
					callback.onLogin();
					break;
				// A non-numeric parameter 6 throws, which makes handleUrl return false.
				case 12 :
					if (command.params != null && command.params.get(6) != null)
						callback.onNotify(Integer.parseInt(command.params.get(6)), command.params.get(2));
					break;
				case 13 :
					callback.onRecharge();
					break;
				case 14 :
					callback.onRawParams(command.params);
					break;
				case 15 :
					String submitFormUrl = command.params.get(7);
					String params = command.params.get(3);
					String actionType = command.params.get(4);
					String encode = command.params.get(8);
					String method = command.params.get(9);
					callback.onSubmitForm(submitFormUrl, params, actionType, encode, method);
					break;
				case 16:
					String playUrl = command.params.get(19);
					callback.onPlay(playUrl);
					break;
				case 17:
					callback.onDismiss();
					break;
			}
		}
	}
}
