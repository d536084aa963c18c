/*
 * Paged user list: reads paging numbers from "page" and rebuilds the user list from "list", each
 * row becoming a UserDetail.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserPageList extends BaseBean {
    public int curPage;
    public int totalPage;
    public ArrayList<UserDetail> users;

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        try {
            JSONObject page = getJsonObject(json, "page");
            // Without a "page" object, curPage and totalPage keep their previous values, 0 on a
            // new instance.
            if (page != null) {
                // Missing curpage defaults to 1.
                curPage = getIntOrDefault(page, "curpage", 1);
                totalPage = getInt(page, "totalpage");
            }

            users = new ArrayList<>();
            JSONArray array = getJsonArray(json, "list");
            if (array != null) {

                for (int i = 0; i < array.length(); i++) {
                    // Throws if an element isn't an object; earlier users stay in the new list.
                    JSONObject user = array.getJSONObject(i);
                    UserDetail detail = new UserDetail(user);
                    users.add(detail);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, including checked JSONException, without
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
