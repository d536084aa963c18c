/*
 * Turns the admin list answer into ControlBeans in the order the server sent them.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A room's administrators, /cgi/admin/list: {list: [{uid, nickname, head}]}.
 */
public class ControlListEvent extends BaseBean {
    public ArrayList<ControlBean> list = new ArrayList<ControlBean>();

    @Override
    public void parseJson(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        // The null check in the loop condition turns a missing list key into zero iterations,
        // leaving list empty.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new ControlBean(array.optJSONObject(i)));
        }
    }
}
