package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.http.core.response.ResponseBean;

import org.json.JSONObject;

public class EmptyResult extends ResponseBean {
    @Override
    public void parse(Object t) {
        JSONObject obj = (JSONObject) t;
        parseJson(obj);
    }

    public void parseJson(JSONObject json) {
    }
}
