package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

/**
 * One guard of an anchor: the user, the guard level (1 silver, 2 gold, 3 diamond) and when the
 * guard ends (0 when it has ended).
 */
public class GuardBean {
    public long uid;
    public String nickname;
    public String headUrl;
    public int level;
    public long expireTime;

    public GuardBean(JSONObject json) {
        uid = json.optLong("uid");
        nickname = json.optString("nickname");
        headUrl = json.optString("headUrl");
        level = json.optInt("level");
        expireTime = json.optLong("expireTime");
    }
}
