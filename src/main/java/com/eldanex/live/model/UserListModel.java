/*
 * Parses a user list whose rows use id, nickname, description and img keys into UserInfo objects,
 * after the inherited parsing.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListModel extends BaseBean {

    public ArrayList<UserInfo> users = new ArrayList<>();

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        try {
            super.parseJson(json);
            // Cleared first so a second parse replaces rather than adds to the list.
            users.clear();
            if (json.has("list")) {
                JSONArray list = json.getJSONArray("list");
                for (int i = 0; i < list.length(); i++) {
                    // Strict getters throw if a row or any of its four keys is missing, ending the
                    // parse with earlier rows kept.
                    JSONObject userdata = list.getJSONObject(i);
                    UserInfo info = new UserInfo();
                    info.uid = userdata.getLong("id");
                    info.name = userdata.getString("nickname");
                    info.description = userdata.getString("description");
                    info.smallHeadImg = userdata.getString("img");
                    users.add(info);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked, erased cast: any Throwable is rethrown unchanged, and the return type lets
        // callers write throw.
        throw (T) thrown;
    }

}
