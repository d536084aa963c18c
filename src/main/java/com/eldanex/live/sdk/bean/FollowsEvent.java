package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

/**
 * The answer to one follow of AttentionPresenter.addAttention. /cgi/user/follow toggles: result
 * is whether the user follows targetUid after it.
 */
public class FollowsEvent extends BaseBean {
    public boolean result;
    public final String targetUid;

    public FollowsEvent(String targetUid) {
        this.targetUid = targetUid;
    }

    @Override
    public void parseJson(JSONObject json) {
        result = getBoolean(json, "result");
    }
}
