package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The rich list, richest first, /cgi/rank/rich?type=all|week: {list: [{userId, nickname,
 * avatarUrl, level}]}. The tag is the type asked for.
 */
public class RichListData extends BaseBean {
    public List<RichUserInfo> users = new ArrayList<RichUserInfo>();

    public RichListData(String type) {
        setTag(type);
    }

    @Override
    public void parseJson(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            users.add(new RichUserInfo(array.optJSONObject(i)));
        }
    }
}
