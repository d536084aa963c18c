/*
 * Response bean that takes nothing from the body: parseJson is empty and skips the base parser. A
 * non-JSONObject payload still fails at the cast in parse.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class EmptyResult extends BaseBean {
    @Override
    public void parse(Object t) {
        JSONObject obj = (JSONObject) t;
        parseJson(obj);
    }

    public void parseJson(JSONObject json) {
    }
}
