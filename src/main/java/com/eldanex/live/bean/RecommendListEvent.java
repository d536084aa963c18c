package com.eldanex.live.bean;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The anchors recommended to follow, read from a hall list answer: {list: [{uid, name,
 * smallheadimg, level}]}.
 */
public class RecommendListEvent extends BaseBean {
    public List<AnchorInfo> list = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new AnchorInfo(array.optJSONObject(i)));
        }
    }
}
