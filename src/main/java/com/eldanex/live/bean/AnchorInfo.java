package com.eldanex.live.bean;

import org.json.JSONObject;

/**
 * An anchor recommended to follow, as the hall list gives it.
 */
public class AnchorInfo {
    public long id;
    public String nickname;
    public String avatar;
    public int level;

    public AnchorInfo(JSONObject json) {
        id = json.optLong("uid");
        nickname = json.optString("name");
        avatar = json.optString("smallheadimg");
        level = json.optInt("level");
    }
}
