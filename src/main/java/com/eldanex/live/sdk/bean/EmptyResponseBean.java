/*
 * Response bean with no fields of its own: parse casts the message to JSONObject and leaves all
 * parsing to BaseBean.parseJson.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

public class EmptyResponseBean extends com.eldanex.live.lib.bean.BaseBean {

	public EmptyResponseBean() {
		super();
	}

	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	@Override
	public void parseJson(JSONObject jsonbj) {
		super.parseJson(jsonbj);
	}
}
