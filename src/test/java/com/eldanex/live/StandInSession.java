package com.eldanex.live;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.model.QqAuthInfo;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.service.PushManager;

import java.io.IOException;

import org.json.JSONObject;

import standin.api.ApiServer;

/**
 * The HTTP API stand-in on 127.0.0.1, which the live.server setting points the app at, and the
 * app signed in as one of its users as LoginActivity leaves it (QQ auth saved, the account
 * stored) with the sdk told who it is. Other users act on the stand-in directly.
 */
public final class StandInSession {
    public final ApiServer api;
    /** The signed-in user's token on the stand-in. */
    public String webToken;

    public StandInSession() throws IOException {
        // Robolectric keeps static state from one test to the next: start as a new process does
        ActivityStack.activities.clear();
        AccountSession.logout();
        PushManager.instance = null;
        ChatManager.getInstance().clearStore();
        api = new ApiServer(0, "127.0.0.1", 7303);
        api.start();
        ApiCalls.pointAppAt(api.getPort());
        LiveSdkManager.getInstance().setHttpConfig(new LiveHttpConfig());
    }

    public void stop() {
        api.stop();
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
    }

    /** A request to the stand-in, its parameters given as name, value, ... */
    public JSONObject call(String path, String... params) throws Exception {
        return ApiCalls.post(api.getPort(), path, params);
    }

    /** The user of a QQ open id, made on the stand-in at its first login. */
    public JSONObject login(String openId) throws Exception {
        return call("/cgi/login", "openid", openId, "accesstoken", "token-" + openId);
    }

    /** Signs the app in as the user of openId; its uid. */
    public long signIn(String openId) throws Exception {
        JSONObject me = login(openId);
        QqAuthInfo auth = new QqAuthInfo(new JSONObject().put("openid", openId)
                .put("access_token", "token-" + openId).put("expires_in", "7776000"));
        auth.saveLocally();
        AccountSession.setQQuser(null);
        UserInfo2 account = new UserInfo2();
        account.uid = me.getLong("uid");
        account.meck = me.getString("meck");
        account.nickname = me.getString("nickname");
        account.loginStatus = 1;
        AccountSession.setLogin(account);
        LiveSdkManager.getInstance().initUser(account.uid, account.meck, account.nickname, openId, auth.accessToken);
        webToken = me.getString("webToken");
        LiveSdkManager.getInstance().setWebToken(webToken);
        return account.uid;
    }
}
