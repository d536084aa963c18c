/*
 * List of nicknames plus a color, with a source string given at construction; parsing rebuilds the
 * list from the "list" array on every call.
 */
package com.eldanex.live.model;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NicknameList extends BaseModel {
    public ArrayList<String> nicknames;
    public String color;
    public String source;

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    public NicknameList(String source) {
        this.source = source;
    }

    @Override
    public void parseJson(JSONObject json) {
        nicknames = new ArrayList<String>();
        JSONArray rows = getJsonArray(json, "list");
        if (rows != null) {
            int size = rows.length();
            for (int i = 0; i < size; i++) {
                String nickname = getString(getObjectAt(rows, i), "nickname");
                // A nickname that is blank after trimming is replaced by the row's uid, e.g.
                // {"nickname":" ","uid":"42"} gives "42".
                if (nickname != null) {
                    nickname = nickname.trim();
                    if (TextUtils.isEmpty(nickname)) {
                        nickname = getString(getObjectAt(rows, i), "uid");
                    }
                    nicknames.add(nickname);
                } else {
                    // When no nickname is found in the row, the element itself is read as a
                    // string.
                    nicknames.add(getStringAt(rows, i));
                }
            }
        }
        color = getString(json, "color");
    }
}
