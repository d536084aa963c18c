/*
 * Parses the balance reply and publishes it. The long under key bean becomes a decimal string, so
 * 250 becomes "250", which is stored here and pushed into the LiveSdkManager singleton.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.sdk.LiveSdkManager;

import org.json.JSONObject;

public class CoinResult extends BaseBean{
	public String coin;
	@Override
	public void parse(Object t) {
		JSONObject obj=(JSONObject)t;
		parseJson(obj);
	}
	@Override
	public void parseJson(JSONObject dJson) {
		coin = ""+getLong(dJson, "bean");
		LiveSdkManager.getInstance().setCoin(coin);
	}

}
