/*
 * Holds the signed-in account and its profile. parseJson fills only the profile fields, from the
 * first nested object of the answer, so the login and pay fields keep what they held before.
 */
package com.eldanex.live.model;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The signed-in account (AccountSession) and the answer of /cgi/user/getUserInfo, whose user
 * object sits under the key of its uid: {code, msg, "<uid>": {id, nickname, ...}}.
 */
public class UserInfo2 extends BaseModel {
    public long uid;
    public String nickname = "";
    /** the login secret that /cgi/login hands out */
    public String meck = "";
    public String openId = "";
    public String accessToken = "";
    public int loginStatus;

    public String headImgSmall = "";
    public String headImgMid = "";
    public String headImgOrigin = "";
    public String signature = "";
    /** 0 male, other values female */
    public int gender;
    public String location = "";
    public int age;
    public String birthday = "";
    public int level;
    public int experience;
    public long fansCount;
    public long followCount;

    public boolean pushEnabled;
    public String balance = "";
    public String payState = "";
    public boolean paySuccess;

    @Override
    public void parseJson(JSONObject json) {
        // The user object is the first value that is itself an object; code and msg are passed
        // over as plain values, and if there are several objects the first one met wins.
        JSONObject user = null;
        Iterator<String> keys = json.keys();
        while (user == null && keys.hasNext()) {
            user = json.optJSONObject(keys.next());
        }
        // Without any object, every field keeps its previous value.
        if (user != null) {
            uid = getLong(user, "id");
            nickname = getString(user, "nickname");
            // Here and below, server keys differ from field names: description, place, headImgBig,
            // follow and follower fill signature, location, headImgOrigin, followCount and
            // fansCount.
            signature = getString(user, "description");
            gender = getInt(user, "gender");
            location = getString(user, "place");
            level = getInt(user, "level");
            experience = getInt(user, "experience");
            age = getInt(user, "age");
            birthday = getString(user, "birthday");
            headImgSmall = getString(user, "headImgSmall");
            headImgMid = getString(user, "headImgMid");
            headImgOrigin = getString(user, "headImgBig");
            followCount = getLong(user, "follow");
            fansCount = getLong(user, "follower");
        }
    }
}
