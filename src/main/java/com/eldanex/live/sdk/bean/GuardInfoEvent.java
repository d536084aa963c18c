package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The guard packages of an anchor, /cgi/guard/info: {list: [...], sdkList: [...]}. b holds the
 * packages offered in the full app, c those offered where the SDK runs embedded. The tag names the
 * screen that asked.
 */
public class GuardInfoEvent extends BaseBean {
    public List<GuardItem> b = new ArrayList<>();
    public List<GuardItem> c = new ArrayList<>();
    private final long anchorId;

    public GuardInfoEvent(long anchorId, String tag) {
        this.anchorId = anchorId;
        setTag(tag);
    }

    @Override
    public void parseJson(JSONObject json) {
        read(json.optJSONArray("list"), b);
        read(json.optJSONArray("sdkList"), c);
    }

    private void read(JSONArray array, List<GuardItem> items) {
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(new GuardItem(anchorId, array.optJSONObject(i)));
        }
    }
}
