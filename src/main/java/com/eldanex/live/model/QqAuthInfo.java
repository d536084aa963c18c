/*
 * QQ login result read from the JSON auth response, which saveLocally writes into the "QQUserInfo"
 * preferences, storing the expiry as an absolute time instead of a duration.
 */
package com.eldanex.live.model;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.PrefsUtil;

import org.json.JSONObject;

public class QqAuthInfo extends BaseModel {

    public String openId;
    public String accessToken;
    public String expiresIn;
    public String payToken;
    public String ret;
    public String msg;

    public String pfKey;
    public String pf;


    public QqAuthInfo(JSONObject json) {
        accessToken = getString(json, "access_token");
        openId = getString(json, "openid");
        expiresIn = getString(json, "expires_in");
        ret = getString(json, "ret");
        msg = getString(json, "msg");
        payToken = getString(json, "pay_token");
        pfKey = getString(json, "pfkey");
        pf = getString(json, "pf");
    }

    public QqAuthInfo() {
    }

    public void saveLocally() {
        // ret and msg are not saved; only these six values reach preferences.
        PrefsUtil.putString(LiveApplication.getInstance2(), "QQUserInfo", "openid", openId);
        // expiresIn is treated as seconds and turned into epoch milliseconds: with "7200" the
        // stored value is the current time plus 7,200,000.
        long expires = System.currentTimeMillis()
                + KeyboardUtils.toLong(expiresIn) * 1000L;
        // Stored as the absolute millisecond value, so readers must compare it with the clock, not
        // treat it as a lifetime.
        PrefsUtil.putString(LiveApplication.getInstance2(), "QQUserInfo", "expires_in", String.valueOf(expires));
        PrefsUtil.putString(LiveApplication.getInstance2(), "QQUserInfo", "access_token", accessToken);
        PrefsUtil.putString(LiveApplication.getInstance2(), "QQUserInfo", "pay_token", payToken);
        PrefsUtil.putString(LiveApplication.getInstance2(), "QQUserInfo", "pfkey", pfKey);
        PrefsUtil.putString(LiveApplication.getInstance2(), "QQUserInfo", "pf", pf);
    }

    @Override
    public String toString() {
        // Lists only openid and access token.
        StringBuilder sb = new StringBuilder();
        sb.append("openid = ").append(openId);
        sb.append(", access_token = ").append(accessToken);
        return sb.toString();
    }
}
