/*
 * Adds to AttentionPresenter a POST to /cgi/admin/setControl that sends the signed-in user's
 * openid and webToken; its answer comes back as a SetControlEvent holding the uid.
 */
package com.eldanex.live.sdk.proxy;

import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.SetControlEvent;
import com.eldanex.live.sdk.presenter.AttentionPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * The room manager's side of the administrator list: besides reading it, takes a user off it.
 */
public class RoomControlProxyImpl extends AttentionPresenter {

    public void removeControl(long roomId, long uid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("roomId", String.valueOf(roomId));
        params.put("targetUid", String.valueOf(uid));
        // Type 1 here must match the 1 given to SetControlEvent, so that the answer names the
        // change that was asked for.
        params.put("type", String.valueOf(1));
        params.put("openid", LiveSdkManager.getInstance().getOpenId());
        params.put("webToken", LiveSdkManager.getInstance().getWebToken());
        doPost("http://api.example/cgi/admin/setControl", params, null, new SetControlEvent(1, uid));
    }
}
