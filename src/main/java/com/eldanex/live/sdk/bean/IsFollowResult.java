/*
 * Parses the isFollow reply the same way FollowStatusResult does. The constructor also stores the
 * queried targetUid, so the result names the user it answers; only result is read from the reply.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class IsFollowResult  extends BaseBean{
    public IsFollowResult(long targetUid){
        this.targetUid=targetUid;
    }
    public boolean result;
    public long targetUid;
    @Override
    public void parse(Object t) {
        JSONObject obj=(JSONObject)t;
        parseJson(obj);
    }
    @Override
    public void parseJson(JSONObject dJson) {
        result=getBoolean(dJson,"result");
    }
}
