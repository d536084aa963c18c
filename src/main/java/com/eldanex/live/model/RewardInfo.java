/*
 * Reward details read from JSON: the amount, head image URL and nickname, all as strings;
 * inherited parsing is skipped because super isn't called.
 */
package com.eldanex.live.model;

import org.json.JSONObject;

public class RewardInfo extends JsonModel {
    public String rmbAmount;
    public String headImgUrl;
    public String nickname;

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        rmbAmount = getString(json, "rmb_amt");
        headImgUrl = getString(json, "headimgurl");
        nickname = getString(json, "nickname");
    }
}
