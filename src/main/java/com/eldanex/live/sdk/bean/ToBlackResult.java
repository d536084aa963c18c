/*
 * Parses the reply to a block request. After the base parser runs, it copies uid, tid as
 * targetUid, isBye and msg as message, so the reply itself names both users.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class ToBlackResult extends BaseBean{
    public long uid;
    public long targetUid;
    public boolean isBye;
    public String message;

    @Override
    public void parse(Object t) {
        JSONObject obj=(JSONObject)t;
        parseJson(obj);
    }
    @Override
    public void parseJson(JSONObject dJson) {
        super.parseJson(dJson);
        uid= getLong(dJson,"uid");
        targetUid=getLong(dJson,"tid");
        isBye=getBoolean(dJson,"isBye");
        message=getString(dJson,"msg");
    }
}
