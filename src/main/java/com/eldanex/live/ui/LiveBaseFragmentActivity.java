/*
 * A base activity that tracks whether it sits between onResume and onPause, shows toasts only in
 * that state, owns at most one loading dialog, and notices when the app switches between
 * foreground and background. onResume calls handleEnterForeground when AppStateUtils reports the
 * app is not in the background. onStop calls handleEnterBackground when it reports the app is in
 * the background. Both hooks write the static lastSwitchTime, which every instance shares.
 * showLoading creates the dialog lazily, and dismissLoading releases it; onDestroy also calls
 * dismissLoading.
 */
package com.eldanex.live.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.eldanex.live.lib.util.AppStateUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.utils.UIUtils;

public class LiveBaseFragmentActivity extends BaseFragmentActivity {

    private Dialog loadingDialog;

    /**
     * Activity 是否调用过onResume
     */
    private boolean resumed = false;

    /**
     * This is static, so every instance of every subclass shares it. It is set when the class
     * loads and overwritten on each foreground or background switch.
     */
    public static long lastSwitchTime = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // This runs on every resume for which AppStateUtils reports foreground, not only on the
        // first resume after a return from background.
        if(!AppStateUtils.isAppInBackground(this)) {
        	handleEnterForeground();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The check runs in onStop, after the activity is no longer visible.
        if(AppStateUtils.isAppInBackground(this)) {
        	handleEnterBackground();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dismissLoading();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }

    /**
     * This returns the resumed flag, which onPause clears. So showToast drops messages while the
     * activity is paused, even if it is still visible.
     */
    @Override
    protected boolean isStarted(){
        return resumed;
    }

    protected void showToast(String message) {
        if(isStarted()) {
            ToastUtils.showToast(this, message, true);
        }
    }

    protected void showLoading() {
        // Repeated calls reuse the one dialog; a second call before dismissLoading creates nothing
        // new.
        if (loadingDialog == null) {
            loadingDialog = UIUtils.showLoadingDialog(this, "", false, false);
        }
    }

    protected void dismissLoading() {
        UIUtils.dismissLoadingDialog(loadingDialog);
        // Clearing the reference lets the next showLoading create a fresh dialog.
        loadingDialog = null;
    }

    protected void handleEnterBackground() {
        lastSwitchTime = System.currentTimeMillis();
        Logger.debug("LiveBaseFragmentActivity", "BackGround  handleChangeBackground");
    }

    protected void handleEnterForeground() {
        long current = System.currentTimeMillis();
        Logger.debug("LiveBaseFragmentActivity", "BackGround handleChangeForeground");
        // A subclass that overrides this can read lastSwitchTime before calling super to get the
        // previous switch time.
        lastSwitchTime = current;
    }
}
