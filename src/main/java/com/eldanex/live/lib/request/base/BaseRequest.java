package com.eldanex.live.lib.request.base;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.net.http.HttpManager;

import java.util.Map;

/**
 * Base of the request classes. A request is sent on a worker thread; its model is filled from the
 * answer (or gets the error) and is then posted on the EventBus. The returned number names the
 * request.
 */
public class BaseRequest {

	public int doGet(String url, Map<String, String> params, Map<String, String> headers, BaseBean model) {
		return HttpManager.getInstance().execute(false, url, params, headers, model);
	}

	public int doPost(String url, Map<String, String> params, Map<String, String> headers, BaseBean model) {
		return HttpManager.getInstance().execute(true, url, params, headers, model);
	}

	public int get(String url, Map<String, String> params, Map<String, String> headers, BaseBean model) {
		return doGet(url, params, headers, model);
	}

	public int post(String url, Map<String, String> params, Map<String, String> headers, BaseBean model) {
		return doPost(url, params, headers, model);
	}
}
