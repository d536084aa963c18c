/*
 * Parses one page of guards into GuardBeans and keeps the start and end it was asked for, so the
 * receiver knows where the page belongs.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.sdk.bean.GuardBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer to a GuardListRequest, /cgi/guard/list: {list: [...]}. guardList stays null when no
 * answer came.
 */
public class GuardListEvent extends BaseBean {
    public List<GuardBean> guardList;
    public final int start;
    public final int end;

    public GuardListEvent(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void parseJson(JSONObject json) {
        // The list is created only here, so a non-null guardList, even an empty one, shows that an
        // answer was parsed; a missing list key gives an empty page.
        guardList = new ArrayList<>();
        JSONArray array = json.optJSONArray("list");
        for (int i = 0; array != null && i < array.length(); i++) {
            guardList.add(new GuardBean(array.optJSONObject(i)));
        }
    }
}
