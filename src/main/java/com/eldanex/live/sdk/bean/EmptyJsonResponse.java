/*
 * Response bean for replies whose content is ignored: parse casts the message to JSONObject and
 * passes it to parseResult, which does nothing.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

import com.eldanex.live.lib.bean.BaseBean;

public class EmptyJsonResponse extends BaseBean {

	public EmptyJsonResponse() {
		super();
	}

	@Override
	public void parse(Object msg) {
		parseResult((JSONObject) msg);
	}

	public void parseResult(JSONObject result) {
	}
}
