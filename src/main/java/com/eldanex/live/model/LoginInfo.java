/*
 * Login result parsed from JSON; a non-empty web token is also saved to shared preferences.
 */
package com.eldanex.live.model;

import android.text.TextUtils;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.util.PrefsUtil;

import org.json.JSONObject;

public class LoginInfo extends BaseBean {
    public long uid;
    public String meck;
    public String nickname;
    public boolean isNp;
    public String webToken;
    public int isAdmin;

    @Override
    public void parse(Object json) {
        parseJson((JSONObject) json);
    }

    @Override
    public void parseJson(JSONObject json) {
        uid = getLong(json, "uid");
        meck = getString(json, "meck");
        nickname = getString(json, "nickname");
        // Any isnp value above 0 counts as true.
        isNp = getInt(json, "isnp") > 0;
        webToken = getString(json, "webToken");
        // Missing isAdmin defaults to 0.
        isAdmin = getIntOrDefault(json, "isAdmin", 0);
        // An empty token leaves whatever token was saved before; getInstance2 must be non-null
        // here, so the application must already have been created.
        if (!TextUtils.isEmpty(webToken)) {
            PrefsUtil.putString(LiveApplication.getInstance2(), "jufan", "jufan_web_token", webToken);
        }
    }
}
