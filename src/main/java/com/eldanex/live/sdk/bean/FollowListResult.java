/*
 * Parses a page of followed users. parseJson runs the base parser, then turns each element of the
 * list array into a UserBean, appending it to users.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowListResult extends BaseBean{
    /**
     * Never cleared, so parsing into the same instance twice appends a second copy of the rows.
     */
    public List<UserBean> users=new ArrayList<UserBean>();
    @Override
    public void parse(Object t) {
        JSONObject obj=(JSONObject)t;
        parseJson(obj);
    }
    @Override
    @SneakyThrows
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // A null body, or one without list, leaves users unchanged.
        if(json!=null&&json.has("list")){
            JSONArray array=json.getJSONArray("list");
            for(int i=0;i<array.length();i++){
                UserBean user =new UserBean(array.getJSONObject(i));
                users.add(user);
            }
        }
    }
}
