/*
 * Receives the push SDK's broadcast callbacks and forwards them to the PushManager singleton
 * created by PushManager.init. A successful registration passes the token on, and a failed one
 * schedules a retry. Text messages and shown notifications are forwarded with their content and
 * custom payload, and clicks with the receiver's context. Tag results are ignored.
 */
package com.eldanex.live.service;

import android.content.Context;

import com.eldanex.live.lib.util.Logger;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class XGReceiver extends XGPushBaseReceiver {
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // An errorCode of 0 counts as success. Any other code goes to onRegisterError, which
        // re-registers ten seconds later.
        if (errorCode == 0) {


            PushManager.getInstance().onRegisterSuccess(message.getToken());
        } else {
            PushManager.instance.onRegisterError(errorCode);
        }
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        PushManager.instance.onUnregister(i);
    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // Exceptions from message handling are logged here, so a bad payload does not escape the
        // receiver callback.
        try {
            PushManager.getInstance().onTextMessage(xgPushTextMessage.getContent(), xgPushTextMessage.getCustomContent());
        } catch (Exception e) {
            Logger.error(PushManager.TAG, "onTextMessage ", e);
        }
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        try {
            PushManager.log("context " + context);
            // The receiver's context is the one used to start NotifyOnClickAgentService.
            PushManager.getInstance().onNotificationClick(context, xgPushClickedResult.getCustomContent());
        } catch (Exception e) {
            Logger.error(PushManager.TAG, "onNotifactionClickedResult ", e);

        }
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        try {
            // Shown notifications take the same path as text messages, into
            // ChatManager.handlePushMessage.
            PushManager.getInstance().onNotification(xgPushShowedResult.getContent(), xgPushShowedResult.getCustomContent());
        } catch (Exception e) {
            Logger.error(PushManager.TAG, "onNotifactionShowedResult ", e);
        }
    }
}
