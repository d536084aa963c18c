/*
 * Reads one entry of the rich list JSON; a missing key becomes 0 or an empty string through the
 * opt getters.
 */
package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

/**
 * One user of the rich list.
 */
public class RichUserInfo {
    public long userId;
    public String nickname;
    public String avatarUrl;
    public int level;

    public RichUserInfo(JSONObject json) {
        userId = json.optLong("userId");
        nickname = json.optString("nickname");
        avatarUrl = json.optString("avatarUrl");
        level = json.optInt("level");
    }
}
