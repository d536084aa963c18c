package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the Tencent QQ SDK's Tencent (sign-in with QQ). Plain: no QQ client or server is
 * asked. The user of this install is one QQ user, whose open id is made once and kept in the
 * stand-in's preferences; each login hands the listener, on the main thread, the JSON a QQ
 * sign-in returns, with a fresh access token.
 */
public class Tencent {
    private static final String PREFS = "tencent_stand_in";
    /** Lifetime of an access token, in seconds (90 days). */
    private static final int EXPIRES_IN = 90 * 24 * 3600;

    private final String appId;
    private final Context context;
    private String accessToken;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        accessToken = newId();
        try {
            response.put("ret", 0);
            response.put("msg", "");
            response.put("openid", openId());
            response.put("access_token", accessToken);
            response.put("expires_in", String.valueOf(EXPIRES_IN));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
        return 0;
    }

    public void logout(Context context) {
        accessToken = null;
    }

    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "openid_" + appId;
        String openId = prefs.getString(key, null);
        if (openId == null) {
            openId = newId();
            prefs.edit().putString(key, openId).apply();
        }
        return openId;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
