/*
 * User summary read from lowercase JSON keys, with the name trimmed and replaced by the uid when
 * blank.
 */
package com.eldanex.live.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class UserInfo extends BaseModel {
    public long uid;
    public String name;
    public String description;
    /**
     * These empty-string defaults survive only with the no-argument constructor; the JSON
     * constructor assigns whatever getString returns.
     */
    public String smallHeadImg = "";
    public String bigHeadImg = "";
    public String midHeadImg = "";
    public String liveName;
    public int level;
    public int online;
    public String place;
    public int rid;

    public UserInfo(JSONObject json) {
        uid = getLong(json, "uid");
        name = getString(json, "name");
        smallHeadImg = getString(json, "smallheadimg");
        bigHeadImg = getString(json, "bigheadimg");
        midHeadImg = getString(json, "midheadimg");
        liveName = getString(json, "livename");
        level = getInt(json, "level");
        online = getInt(json, "online");
        place = getString(json, "place");
        rid = getInt(json, "rid");
        description = getString(json, "description");

        if (name != null) {
            name = name.trim();
        }

        // A null or whitespace-only name ends up as the uid string, e.g. uid 7 gives "7".
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(uid);
        }
    }

    public UserInfo() {
    }
}
