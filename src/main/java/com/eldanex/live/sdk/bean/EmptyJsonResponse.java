package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

import com.eldanex.live.lib.common.net.response.BaseResponse;

public class EmptyJsonResponse extends BaseResponse {

	public EmptyJsonResponse() {
		super();
	}

	/**
	 * parseResult does nothing, so the body is ignored.
	 */
	@Override
	public void parseData(Object msg) {
		parseResult((JSONObject) msg);
	}

	public void parseResult(JSONObject result) {
	}
}
