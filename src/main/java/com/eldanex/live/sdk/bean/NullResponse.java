/*
 * Response bean that ignores its content entirely: parse casts to JSONObject, and parseJson does
 * nothing, not even BaseBean's parsing.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

public class NullResponse extends com.eldanex.live.lib.bean.BaseBean {

	public NullResponse() {
		super();
	}

	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	@Override
	public void parseJson(JSONObject jsonbj) {
	}
}
