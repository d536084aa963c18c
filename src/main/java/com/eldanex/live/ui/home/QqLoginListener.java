/*
 * Receives the QQ login result for LoginActivity. On completion it may store fresh QQ credentials,
 * then starts the app's own third-party login. Errors and cancellation only show a toast.
 */
package com.eldanex.live.ui.home;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.model.QqAuthInfo;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.utils.UIUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqLoginListener implements IUiListener {
    final LoginActivity activity;

    QqLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object response) {
        // The response is cast to JSONObject, and only a response with an openid replaces the
        // current session with newly saved QQ credentials.
        if (((JSONObject) response).has("openid")) {
            AccountSession.logout();

            // 保存第三方登录信息
            QqAuthInfo authInfo = new QqAuthInfo((JSONObject) response);
            authInfo.saveLocally();
        }

        // The open id and token are read from AccountSession only after the save step. The call
        // runs even when no openid was present, using whatever the session already holds.
        activity.doThirdPartyLogin(AccountSession.getOpenId(), AccountSession.getAccessToken());
        // The loading dialog is stored on the activity so the activity can dismiss it later.
        activity.loadingDialog = UIUtils.showLoadingDialog(activity, "", false, false);
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showToast(activity, R.string.QQ_login_qq_failed, true);
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast(activity, R.string.cancelLogin, true);
    }
}
