/*
 * Reads the canLive reply: parse casts the payload, and parseJson copies micKey, expire, canLive
 * and the msg key into the fields without calling the base parser.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class CanLiveResult extends BaseBean {
    public String micKey;
    public long expire;
    public boolean canLive;
    public String message;

    @Override
    public void parse(Object t) {
        parseJson((JSONObject) t);
    }

    @Override
    public void parseJson(JSONObject dJson) {
        micKey = getString(dJson, "micKey");
        expire = getLong(dJson, "expire");
        canLive = getBoolean(dJson, "canLive");
        message = getString(dJson, "msg");
    }
}
