package com.eldanex.live.sdk;

import android.content.Context;
import android.content.Intent;

import com.eldanex.live.ui.home.LoginActivity;

/**
 * Makes sure the user is signed in: when not, opens the login screen, which closes again once the
 * login is done.
 */
public class LoginHelper {

    public static void ensureLoggedIn(Context context) {
        if (!LiveSdkManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("finish_only", true);
            context.startActivity(intent);
        }
    }
}
