/*
 * Response bean for admin operations that adds no fields of its own: parse casts the payload to a
 * JSONObject and defers to the base parser.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class AdminOperationResult extends BaseBean {
    @Override
    public void parse(Object t) {
        JSONObject obj = (JSONObject) t;
        parseJson(obj);
    }

    @Override
    public void parseJson(JSONObject dJson) {
        super.parseJson(dJson);
    }
}
