package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.util.Logger;

import org.json.JSONObject;

/**
 * 房间通用用户信息
 */
public class RoomUserInfo extends BaseBean {

    public long uid;
    public String remark = "";
    public String relation = "-1";
    public int gender = 0;
    public String description = "";
    public String headImgSmall = "";
    public String headImgMid = "";
    public String headImgBig = "";
    public int level;
    public String nickName;
    public long followCount;
    public long followerCount;
    public String place = "";
    public boolean isFriend = false;
    public int age;

    @Override
    public void parse(Object t) {
        JSONObject obj = (JSONObject) t;
        parseJson(obj);
    }

    public RoomUserInfo(long uid) {
        this.uid = uid;
    }

    @Override
    public void parseJson(JSONObject json) {
        // the user's data is keyed by the requested uid
        JSONObject obj = getJSONObject(json, String.valueOf(uid));
        Logger.debug("RoomUserInfo","obj="+obj);
        if (obj != null) {
            uid = getLong(obj, "id");
            headImgSmall = getString(obj, "headImgSmall");
            headImgMid = getString(obj, "headImgMid");
            headImgBig = getString(obj, "headImgBig");
            level = getInt(obj, "level");
            nickName = obj.optString("nickname");
            description = obj.optString("description");
            if (description.equals("null")) {
                description = "";
            }
            gender = getInt(obj, "gender");
            place = obj.optString("place");
            if (place.equals("null")) {
                place = "";
            }
            followCount = getInt(obj, "follow");
            followerCount = getInt(obj, "follower");
        }
    }

    public boolean isMale() {
        return gender == 0;
    }
}
