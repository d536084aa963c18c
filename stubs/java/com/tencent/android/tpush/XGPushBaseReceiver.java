package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the XG push SDK's XGPushBaseReceiver: the app's receiver of what the push service
 * delivers. The service delivers by broadcast to the app's package:
 * <ul>
 * <li>ACTION_PUSH_MESSAGE with EXTRA_CONTENT and EXTRA_CUSTOM_CONTENT: a pass-through message,
 * handed to onTextMessage;</li>
 * <li>ACTION_FEEDBACK with EXTRA_FEEDBACK = FEEDBACK_REGISTER (EXTRA_ERROR_CODE, EXTRA_TOKEN):
 * onRegisterResult; FEEDBACK_SHOWED (content, custom content): a notification shown,
 * onNotifactionShowedResult; FEEDBACK_CLICKED (custom content): a notification clicked,
 * onNotifactionClickedResult.</li>
 * </ul>
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final String EXTRA_FEEDBACK = "feedback";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final int FEEDBACK_REGISTER = 1;
    public static final int FEEDBACK_SHOWED = 2;
    public static final int FEEDBACK_CLICKED = 3;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(content, custom));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            switch (intent.getIntExtra(EXTRA_FEEDBACK, 0)) {
                case FEEDBACK_REGISTER:
                    onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                            new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                    break;
                case FEEDBACK_SHOWED:
                    onNotifactionShowedResult(context, new XGPushShowedResult(content, custom));
                    break;
                case FEEDBACK_CLICKED:
                    onNotifactionClickedResult(context, new XGPushClickedResult(custom));
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tag);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tag);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
