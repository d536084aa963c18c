/*
 * Built from one element of the admin list; the opt getters give 0 or an empty string for missing
 * keys instead of throwing.
 */
package com.eldanex.live.sdk.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An administrator of a room.
 */
public class ControlBean implements Serializable {
    public long uid;
    public String nickname;
    public String head;

    public ControlBean(JSONObject json) {
        uid = json.optLong("uid");
        nickname = json.optString("nickname");
        head = json.optString("head");
    }
}
