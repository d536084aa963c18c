package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the XG push SDK's XGPushManager. Plain: no push server is asked. Registering gives
 * this install its device token (made once, kept in the stand-in's preferences) and hands it back
 * as the push service does: a FEEDBACK broadcast to the app's own receiver, which
 * XGPushBaseReceiver turns into onRegisterResult.
 */
public class XGPushManager {
    private static final String PREFS = "xg_push_stand_in";

    public static void registerPush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, XGPushBaseReceiver.FEEDBACK_REGISTER)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(intent);
    }
}
