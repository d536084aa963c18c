/*
 * Builds the three guard requests: package info and a page of the guard list by GET, and opening a
 * guard by POST with the user's openid and webToken. Each call hands BaseRequest an answer bean
 * that carries the request's own inputs (anchor and tag, or start and end). Whoever receives an
 * answer can therefore tell which request it belongs to.
 */
package com.eldanex.live.sdk.request;

import com.eldanex.live.lib.request.base.BaseRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.GuardInfoEvent;
import com.eldanex.live.sdk.bean.GuardItem;
import com.eldanex.live.sdk.room.event.GuardBuyResultEvent;
import com.eldanex.live.sdk.room.event.GuardListEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The guard requests of api.example: an anchor's guard packages, its guards, and opening a guard.
 * Each answer is posted on the event bus.
 */
public class GuardRequestHelper extends BaseRequest {

    public void requestGuardInfo(long anchorId, String tag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("aid", String.valueOf(anchorId));
        doGet("http://api.example/cgi/guard/info", params, null, new GuardInfoEvent(anchorId, tag));
    }

    public void requestGuardList(long anchorId, int start, int end) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("aid", String.valueOf(anchorId));
        params.put("start", String.valueOf(start));
        params.put("end", String.valueOf(end));
        // start and end go both to the server and into the GuardListEvent, so a page can be placed
        // at the positions it was asked for.
        doGet("http://api.example/cgi/guard/list", params, null, new GuardListEvent(start, end));
    }

    public void buyGuard(GuardItem item) {
        Map<String, String> params = new HashMap<String, String>();
        // The anchor comes from the GuardItem, which GuardInfoEvent filled with the anchor it
        // asked about; of the package, only its level is sent.
        params.put("aid", String.valueOf(item.anchorId));
        params.put("level", String.valueOf(item.level));
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());
        doPost("http://api.example/cgi/guard/buy", params, null, new GuardBuyResultEvent());
    }
}
