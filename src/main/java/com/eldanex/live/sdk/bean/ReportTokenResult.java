package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.http.core.response.ResponseBean;
import com.eldanex.live.lib.util.JsonUtil;

import org.json.JSONObject;

public class ReportTokenResult extends ResponseBean{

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
