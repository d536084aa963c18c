package com.eldanex.live.logic;

import com.eldanex.live.bean.LoginResultEvent;
import com.eldanex.live.bean.RecommendListEvent;
import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.request.base.BaseCgiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The phone login (a code sent by text message, then the login with it) and the anchors
 * recommended to follow; the answers are posted on the event bus.
 */
public class LoginPresenter extends BaseCgiRequest {

    public void sendCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        post("http://live.streamapp.example/cgi/login/sendCode", params, null, new BaseBean());
    }

    public void login(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        post("http://live.streamapp.example/cgi/login/phone", params, null, new LoginResultEvent());
    }

    /**
     * The anchors recommended to follow: the first page of the hot hall list.
     */
    public void getRecommendList(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "hot");
        params.put("page", "0");
        params.put("userid", userId);
        get("http://live.streamapp.example/cgi/hall/get", params, null, new RecommendListEvent());
    }
}
