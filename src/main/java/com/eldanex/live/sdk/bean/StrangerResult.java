/*
 * Holds the integer rs answer of the isStranger query for the uid given to the constructor;
 * parseJson runs the base parser before reading rs.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class StrangerResult extends BaseBean{
    public int result;
    public long uid;

    public StrangerResult(long uid) {
        this.uid = uid;
    }

    @Override
    public void parse(Object t) {
        JSONObject obj=(JSONObject)t;
        parseJson(obj);
    }
    @Override
    public void parseJson(JSONObject dJson) {
        super.parseJson(dJson);
        result = getInt(dJson, "rs");
    }
}
