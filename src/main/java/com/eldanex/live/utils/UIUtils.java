/*
 * Static UI helpers shared across screens: a screen width measured once and cached in static
 * fields, loading and confirm dialogs that are shown immediately and returned for later dismissal,
 * and launchers that start the web, chat and room screens from a caller's Context. Room entry
 * first checks the network, then fills a RoomParams from the caller's arguments and the current
 * AccountSession and hands it to LiveSdkManager.
 */
package com.eldanex.live.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.eldanex.live.LiveApplication;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.lib.widget.ui.DialogCancelListener;
import com.eldanex.live.lib.widget.ui.LoadingDialog;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.ui.web.WebViewActivity;
import com.eldanex.live.ui.home.ChatActivity;
import com.eldanex.live.ui.home.ChatSelectActivity;

public class UIUtils {

    public static boolean isTablet = false;
    public static String lastMessage = null;
    /**
     * Zero means not yet measured; getScreenWidth uses that to run initScreenSize once and then
     * keeps returning the cached value, and screenHeight is filled in the same pass.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            initScreenSize();
        }
        return screenWidth;
    }

    private static void initScreenSize() {
        // Measured through the application context, so the result does not depend on which
        // Activity calls first; whatever orientation the display has at that first call is what
        // gets cached.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) LiveApplication.getInstance2().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        // Counts screenLayout sizes LARGE and XLARGE as tablet; the flag is local and only decides
        // whether the swap below applies.
        boolean istablet = (LiveApplication.getInstance2().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        Logger.info("UIUtils", "screen width " + screenWidth + " height " + screenHeight + " " + istablet);
        // On phones keep width as the shorter side
        if (screenHeight < screenWidth && !istablet) {
            // Three XORs swap the two ints without a temporary: a phone first measured in
            // landscape at 1920 by 1080 ends with width 1080 and height 1920, while tablets keep
            // the measured values.
            screenHeight ^= screenWidth;
            screenWidth ^= screenHeight;
            screenHeight ^= screenWidth;
        }
    }

    /**
     * The dialog is already showing when it is returned, so the caller must keep the returned
     * Dialog and later pass it to dismissLoadingDialog.
     */
    public static Dialog showLoadingDialog(Context context, String msg, boolean cancelable, boolean touchOutside) {
        LoadingDialog dialog = new LoadingDialog(context).cancelable(cancelable).cancelOnTouchOutside(touchOutside).showProgress(true);
        dialog.show();
        Logger.debug("UIUtils", "loadingDialog show context = " + context + ", dialog = "
                + dialog);
        return dialog;
    }

    public static void dismissLoadingDialog(Dialog dialog) {
        Logger.debug("UIUtils", "loadingDialog dismiss dialog = " + dialog);
        // Tolerates null and an already closed dialog, so callers can dismiss unconditionally, for
        // example when a request finishes after the user has cancelled the dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the dialog and returns it. If the builder throws, it returns null, so
     * callers must check. A null title leaves the title unset.
     */
    public static ButtonHolderDialog showConfirmDialog(Context context, CharSequence title,
                                                       CharSequence message, CharSequence oklabel, CharSequence cancel,
                                                       DialogInterface.OnClickListener listener, DialogCancelListener l,
                                                       boolean cancelable) {
        ButtonHolderDialog dialog = null;
        try {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
            if (title != null) {
                alertDialogBuilder.title(title);
            }
            alertDialogBuilder.message(message);
            alertDialogBuilder.positiveText(oklabel);
            alertDialogBuilder.negativeText(cancel);
            alertDialogBuilder.clickListener(listener);
            alertDialogBuilder.cancelListener(l);
            alertDialogBuilder.cancelable(cancelable);
            dialog = alertDialogBuilder.show();
        } catch (Exception e) {
            Logger.error(e);
        }
        return dialog;
    }

    public static void sendUserRequest(Context context, int roomId, long anchorId, String anchorName, String anchorHead, boolean isFollow, String flag) {
        // With no network nothing is sent and only a toast is shown; the caller gets no other
        // signal.
        if (KeyboardUtils.isNetworkAvailable(context)) {
            RoomParams req = new RoomParams();
            req.roomId = roomId;
            req.referKey = flag;

            // User id and token are read from AccountSession at call time, so they belong to
            // whoever is logged in when the request is made.
            req.uid = AccountSession.getUserId();
            req.meck = AccountSession.getAccountToken();

            req.anchorId = anchorId;
            req.anchorName = anchorName;
            req.anchorHead = anchorHead;
            req.isFollowed = isFollow;

            dispatchRequest(context,req);
        } else {
            ToastUtils.showToast(context, R.string.common_network_unavaliable, true);
        }
    }

    private static void dispatchRequest(Context context,RoomParams params) {
        LiveSdkManager.enterRoom(context, params);
    }

    public static void openWebView(Context context, String url, boolean showTitle) {
        // The url and show_title extras are the only inputs passed to the web screen; url is not
        // checked here.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("show_title", showTitle);
        context.startActivity(intent);
    }


    public static void openChatSelect(Context context) {
        Intent intent = new Intent(context, ChatSelectActivity.class);
        context.startActivity(intent);
    }

    public static void openChat(Context context, String uid) {
        Intent intent = new Intent(context, ChatActivity.class);
        // The target user's id travels under the user_info_uid extra.
        intent.putExtra("user_info_uid", uid);
        context.startActivity(intent);
    }
}
