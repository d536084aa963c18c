/*
 * Joins the strings of a JSON "list" into one text, keeping the response timestamp.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class TextListModel extends BaseBean {
    public long timestamp;
    /**
     * Never cleared, so parsing twice appends the second list after the first.
     */
    public StringBuilder text = new StringBuilder();

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        timestamp = getLong(json, "timestamp");
        JSONArray array = getJsonArray(json, "list");
        int size = array == null ? 0 : array.length();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    // A CRLF goes before every item but the first, so ["a","b"] becomes "a\r\nb".
                    text.append("\r\n");
                }
                text.append(getStringAt(array, i));
            }
        }
    }
}
