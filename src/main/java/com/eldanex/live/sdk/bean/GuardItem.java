package com.eldanex.live.sdk.bean;

import org.json.JSONObject;

/**
 * A guard package that can be opened for an anchor: its level, its title (which names the
 * level: 白银, 黄金 or 钻石), how long it lasts and its price in diamonds.
 */
public class GuardItem {
    public long anchorId;
    public int level;
    public String title;
    public String duration;
    public long price;

    public GuardItem(long anchorId, JSONObject json) {
        this.anchorId = anchorId;
        level = json.optInt("level");
        title = json.optString("title");
        duration = json.optString("duration");
        price = json.optLong("price");
    }
}
