/*
 * Parses one hall page reply into public fields: the shown banners, the users and the paging
 * values. Both lists are appended to, so reusing an instance adds items to those of the previous
 * page. Keys that are absent leave the lists empty and the paging fields at their defaults.
 */
package com.eldanex.live.request;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.util.JsonUtil;
import com.eldanex.live.model.BannerInfo;
import com.eldanex.live.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response for user list (hot / new / follow)
 */
public class HallListResponse extends BaseBean {

    /** 返回用户列表 */
    public List<UserInfo> list = new ArrayList<>();

    /** 返回的Banner列表 */
    public List<BannerInfo> banners = new ArrayList<>();

    /** 页号 */
    public int page;

    /** 总页数 */
    public int pageCount;

    @Override
    public void parse(Object obj) {
        JSONObject rs = (JSONObject) obj;
        parseJson(rs);
    }

    @Override
    public void parseJson(JSONObject jsonObject){
        try {
            // 解析 banner list
            JSONArray bannerArray = getJsonArray(jsonObject, "banner");
            if (bannerArray != null){
                for (int i = 0; i < bannerArray.length(); i++){
                    JSONObject jsonItem = bannerArray.getJSONObject(i);
                    BannerInfo bannerInfo = new BannerInfo(jsonItem);
                    // Banners whose isShow is false are dropped, so banners can be shorter than
                    // the JSON array.
                    if (bannerInfo.isShow){
                        banners.add(bannerInfo);
                    }
                }
            }

            // 解析 items
            JSONArray array = JsonUtil.getJsonArray(jsonObject, "list");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject roomObj = array.getJSONObject(i);
                    UserInfo userInfo = new UserInfo(roomObj);
                    list.add(userInfo);
                }
            }

            // 解析 page
            JSONObject page = getJsonObject(jsonObject, "page");
            if (page != null) {
                // curpage falls back to 1 when missing; totalpage is read without an explicit
                // default.
                this.page = getInt(page, "curpage", 1);
                pageCount = getInt(page, "totalpage");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不经包装原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
