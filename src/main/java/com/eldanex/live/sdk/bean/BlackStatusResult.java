/*
 * Result of the isBlack query in RoomRequest: parse casts the payload to a JSONObject, runs the
 * base parser, then copies isBye and the tid and uid keys into the fields.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class BlackStatusResult extends BaseBean{
     public boolean isBye;
     public long targetUid;
     public long uid;

    @Override
    public void parse(Object t) {
        JSONObject obj=(JSONObject)t;
        parseJson(obj);
    }
    @Override
    public void parseJson(JSONObject dJson) {
        super.parseJson(dJson);
        isBye=getBoolean(dJson,"isBye");
        // The server key is tid, the same key RoomRequest uses when sending.
        targetUid=getLong(dJson,"tid");
        uid=getLong(dJson,"uid");
    }
}
