/*
 * Reads a host and port pair from a JSON reply, after BaseBean.parseJson has run on the same
 * object. parse casts its argument to JSONObject before delegating.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

public class ServerAddress extends com.eldanex.live.lib.bean.BaseBean {
    public String host;
    public int port;

    @Override
    public void parse(Object msg) {
        parseJson((JSONObject) msg);
    }

    @Override
    public void parseJson(JSONObject jsonbj) {
        super.parseJson(jsonbj);
        this.host = getString(jsonbj, "host");
        this.port = getInt(jsonbj, "port");
    }
}
