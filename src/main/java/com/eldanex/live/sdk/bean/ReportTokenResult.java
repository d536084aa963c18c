/*
 * Reads the boolean result of the token report through JsonUtil.getBoolean, without calling the
 * base parser, so result is the only value this bean sets.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.util.JsonUtil;

import org.json.JSONObject;

public class ReportTokenResult extends BaseBean{

	public boolean result;
			
	@Override
	public void parse(Object t) {
		JSONObject obj=(JSONObject)t;
		parseJson(obj);
	}

    public void parseJson(JSONObject dJson) {
        result = JsonUtil.getBoolean(dJson,"result");
    }
}
