/*
 * Parses a contribution ranking. parseJson runs the base parser and then, if the reply has a list
 * array, replaces items with one RankItem per element, each pointing back to this list. uid holds
 * the id the ranking was requested for and is never read from the reply.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankList extends BaseBean {
    public long uid;
    public ArrayList<RankItem> items = new ArrayList<>();
    @Override
    public void parse(Object t) {
        JSONObject obj = (JSONObject) t;
        parseJson(obj);
    }

    public RankList(long uid) {
        this.uid = uid;
    }
    @Override
    @SneakyThrows
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // Items are cleared only when list is present, so a reply without it keeps the previous
        // rows.
        if(json.has("list")) {
            items.clear();
            JSONArray array = json.getJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject teamJson = array.getJSONObject(i);
                RankItem item = new RankItem(this);
                // The no key holds the row's rank position.
                item.rank = getInt(teamJson, "no");
                item.userId = getLong(teamJson, "userId");
                item.nick = getString(teamJson, "nick");
                item.headImgSmall = getString(teamJson, "headImgSmall");
                item.level = getInt(teamJson, "level");
                item.amount = getLong(teamJson, "amount");
                item.upOrDown = getInt(teamJson, "upOrDown");
                item.gender = getInt(teamJson, "gender");
                items.add(item);
            }
        }
    }
}
