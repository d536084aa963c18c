package com.eldanex.live.bean;

import android.text.TextUtils;

import com.eldanex.live.lib.bean.BaseBean;

import org.json.JSONObject;

/**
 * The answer to a phone login, /cgi/login/phone: {code, msg, userId, token, sessionKey, nickname,
 * level, avatarUrl}. A refused code comes back as an error without a message.
 */
public class LoginResultEvent extends BaseBean {
    public long userId;
    public String token;
    public String sessionKey;
    public String nickname;
    public int level;
    public String avatarUrl;

    @Override
    public void parseJson(JSONObject json) {
        userId = getLong(json, "userId");
        token = getString(json, "token");
        sessionKey = getString(json, "sessionKey");
        nickname = getString(json, "nickname");
        level = getInt(json, "level");
        avatarUrl = getString(json, "avatarUrl");
    }

    /**
     * The login failed with a message to show, rather than for a wrong code.
     */
    public boolean isError() {
        return !isSuccess() && !TextUtils.isEmpty(getMessage());
    }
}
