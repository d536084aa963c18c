package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

/**
 * The answer to a change of a room's administrators, /cgi/admin/setControl: {result: 1 done,
 * 0 refused}. The tag is the change asked for (1 removes an administrator), uid the user it is for.
 */
public class SetControlEvent extends BaseBean {
    public int result;
    public final long uid;

    public SetControlEvent(int type, long uid) {
        setTag(type);
        this.uid = uid;
    }

    @Override
    public void parseJson(JSONObject json) {
        result = json.optInt("result");
    }
}
