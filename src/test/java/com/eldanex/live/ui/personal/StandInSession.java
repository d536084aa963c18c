package com.eldanex.live.ui.personal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.model.LoginInfo;
import com.eldanex.live.model.QqAuthInfo;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.request.LiveHttpConfig;
import com.eldanex.live.sdk.LiveSdkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.api.ApiServer;

/**
 * The HTTP API stand-in on this machine, which the app's live.server setting points at, and the
 * app signed in to it as its QQ sign-in, LoginActivity and MainActivity sign a user in.
 */
public final class StandInSession {

    public final ApiServer api;
    public long uid;
    public String webToken;
    public String nickname;

    public static class Catcher {
        final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

        @Subscribe
        public void onEvent(LoginInfo login) {
            answers.add(login);
        }

        @Subscribe
        public void onEvent(UserInfo2 user) {
            answers.add(user);
        }
    }

    public StandInSession() throws Exception {
        // a bus of this test's own: an earlier test's bus delivers to the main thread of its own
        Field bus = EventBusHelper.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(EventBusHelper.getInstance(), null);
        EventBusHelper.getInstance().init();
        api = new ApiServer(0, "127.0.0.1", 7303);
        api.start();
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + api.getPort());
    }

    /** Signs the app in as the QQ user openId. */
    public StandInSession signIn(String openId) throws Exception {
        String accessToken = "token-" + openId;
        // QqLoginListener: the QQ sign-in is kept
        AccountSession.logout();
        new QqAuthInfo(new JSONObject().put("openid", openId).put("access_token", accessToken)
                .put("expires_in", "7776000")).saveLocally();
        // LoginActivity: the server login, and its account kept
        Catcher catcher = new Catcher();
        EventBusHelper.getInstance().register(catcher);
        new HomeRequest().login(openId, accessToken);
        LoginInfo login = (LoginInfo) catcher.answers.poll(10, TimeUnit.SECONDS);
        assertNotNull("the stand-in answers the login", login);
        UserInfo2 user = new UserInfo2();
        user.uid = login.uid;
        user.meck = login.meck;
        user.nickname = login.nickname;
        user.openId = openId;
        user.accessToken = accessToken;
        AccountSession.setLogin(user);
        // MainActivity: the user's info kept, and the SDK's user
        new HomeRequest().getUserInfo(login.uid);
        UserInfo2 info = (UserInfo2) catcher.answers.poll(10, TimeUnit.SECONDS);
        EventBusHelper.getInstance().unregister(catcher);
        assertNotNull("the stand-in answers the user's info", info);
        UserInfo2 account = AccountSession.getAccount();
        account.headImgSmall = info.headImgSmall;
        account.signature = info.signature;
        account.gender = info.gender;
        account.level = info.level;
        account.fansCount = info.fansCount;
        account.followCount = info.followCount;
        LiveSdkManager.getInstance().initUser(login.uid, login.meck, login.nickname, openId, accessToken);
        LiveSdkManager.getInstance().setWebToken(login.webToken);
        uid = login.uid;
        webToken = login.webToken;
        nickname = login.nickname;
        return this;
    }

    /** Another user, signed in at the stand-in only: {uid, webToken}. */
    public JSONObject other(String openId) throws Exception {
        return call("/cgi/login", "openid", openId, "accesstoken", "token-" + openId);
    }

    /** Asks the stand-in directly, as another client would. */
    public JSONObject call(String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + api.getPort() + path + query).openConnection();
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                body.write(b);
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }

    public void stop() {
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
        api.stop();
    }

    /**
     * Opens the screen with its window attached before it resumes: the screens listen for their
     * answers while attached, and on a device the window is up before the answers come.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).visible().resume();
    }

    /** Runs the main thread's work until the condition holds (the answers come on worker threads). */
    public static void idleUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
