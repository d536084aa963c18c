package com.eldanex.live;

import android.os.Looper;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.model.QqAuthInfo;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.service.PushManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Shadows;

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
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + api.getPort());
        LiveSdkManager.getInstance().setHttpConfig(new LiveHttpConfig());
    }

    public void stop() {
        api.stop();
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
    }

    /** A GET of path on the stand-in, its parameters given as name, value, ... */
    public JSONObject call(String path, Object... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + api.getPort() + path + query).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        }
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

    /** Runs the main looper (answers from the worker threads reach it) until done holds, or 5 s. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
