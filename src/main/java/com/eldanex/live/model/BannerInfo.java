/*
 * Banner entry filled from JSON by its second constructor; the no-argument one leaves defaults,
 * with isShow true.
 */
package com.eldanex.live.model;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

public class BannerInfo extends BaseBean {
    public String url;
    public int id;
    public String name;
    public String img;
    public int type;
    public boolean isShow = true;

    public BannerInfo() {
    }

    public BannerInfo(JSONObject json) {
        url = getString(json, "url");
        id = getInt(json, "id");
        name = getString(json, "comment");
        img = getString(json, "img");
        type = getInt(json, "type");
        // Overwrites the value read from "comment", so name ends up as the "name" field.
        name = getString(json, "name");
        int show = getInt(json, "isShow");
        // Only an isShow value of exactly 1 keeps the banner shown.
        if (show != 1) {
            isShow = false;
        } else {
            isShow = true;
        }
    }

}
