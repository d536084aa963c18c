/*
 * Holds the "hit" value from a last-live reply for a user id given at construction; parseJson logs
 * the reply and copies "hit" only when the object is non-null.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

import com.eldanex.live.lib.util.Logger;

public class LastLiveInfo extends com.eldanex.live.lib.bean.BaseBean {
	public long userId;
	public String hitValue;

	@Override
	public void parse(Object msg) {
		parseJson((JSONObject) msg);
	}

	public LastLiveInfo(long userId) {
		this.userId = userId;
	}

	@Override
	public void parseJson(JSONObject jsonbj) {

		getJsonObject(jsonbj, "user");
		Logger.info("LastLiveInfo", "lastInfo=" + jsonbj);
		if (jsonbj != null) {
			hitValue = getString(jsonbj, "hit");
		}
	}

}
