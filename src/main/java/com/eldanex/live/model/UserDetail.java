/*
 * User profile read from JSON, with the nickname trimmed and replaced by the uid when blank.
 */
package com.eldanex.live.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class UserDetail extends BaseModel {
    public long uid;
    public String nickname;
    public String description;
    public String gender;
    public int level;
    public int follower;
    public String headImgSmall;
    public boolean isMic;
    public boolean isFollow;
    public int rid;

    public UserDetail(JSONObject json) {
        uid = getLong(json, "uid");
        nickname = getString(json, "nickname");
        description = getString(json, "description");
        gender = getString(json, "gender");
        headImgSmall = getString(json, "headImgSmall");
        level = getInt(json, "level");
        follower = getInt(json, "follower");
        isMic = getBoolean(json, "isMic");
        isFollow = getBoolean(json, "isFollow");
        rid = getInt(json, "rid");

        // A null nickname skips the trim and falls to the uid fallback below.
        if (nickname != null) {
            nickname = nickname.trim();
        }

        // Example: nickname "  " with uid 42 trims to "" and becomes "42".
        if (TextUtils.isEmpty(nickname)) {
            nickname = String.valueOf(uid);
        }
    }

    public UserDetail() {
    }

    /**
     * Applies the same uid fallback for objects built with the no-argument constructor or given a
     * nickname later.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(nickname) ? String.valueOf(uid) : nickname;
    }
}
