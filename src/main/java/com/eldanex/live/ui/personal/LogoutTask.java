/*
 * Signs the user out in a fixed order: close the loading dialog, clear AccountSession, close the
 * room connection and log out of the Tencent SDK. It then opens LoginActivity before calling
 * ActivityStack.finishAll.
 */
package com.eldanex.live.ui.personal;

import android.content.Intent;

import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.sdk.room.RoomProxyHandler2;
import com.eldanex.live.ui.home.LoginActivity;
import com.tencent.tauth.Tencent;

class LogoutTask implements Runnable {

    final SettingActivity activity;


    LogoutTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        AccountSession.logout();
        RoomProxyHandler2.getInstance().closeConnection();
        Tencent.createInstance("YOUR_QQ_APP_ID", activity).logout(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        ActivityStack.finishAll();
    }
}
