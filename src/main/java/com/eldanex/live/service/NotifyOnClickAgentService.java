/*
 * Turns a clicked push notification into an activity launch, then stops the service at the end of
 * the same command. onStartCommand reads the serialized ChatMessage that PushManager put under
 * "model". A type-1 message with a positive room id finishes any open room screens. It then builds
 * RoomParams from the message and the signed-in account, and routes them through MainActivity or
 * LoginActivity. Any other type reopens the current top activity, or the splash screen if there is
 * none.
 */
package com.eldanex.live.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.eldanex.live.lib.util.AppStateUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.app.ActivityStack;
import com.eldanex.live.model.ChatMessage;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.ui.RoomActivity;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.ui.home.LoginActivity;
import com.eldanex.live.ui.home.MainActivity;
import com.eldanex.live.ui.home.SplashActivity;

public class NotifyOnClickAgentService extends Service {

    private final static String SERVICE_TAG = "NotifyOnClickAgentService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Logger.debug(SERVICE_TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug(SERVICE_TAG, "onStart");
        // If the extra is absent, model is null: nothing is launched, but the service still stops
        // below.
        ChatMessage model = (ChatMessage) intent.getSerializableExtra("model");
        if (model != null)
            switch (model.type) {
                // room notification
                case 1:
                    handleRoomNotify(model);
                    break;
                default:
                    launchDefaultActivity();
                    break;
            }

        // stopSelf is reached on every path, so the service does no work past this one command.
        // START_NOT_STICKY keeps the system from restarting it without a new intent.
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(SERVICE_TAG, "ondestroy");
    }

    private void handleRoomNotify(ChatMessage model) {
        // A roomId of zero or below launches nothing, so a type-1 message without a room is
        // dropped without any feedback.
        if (model.roomId > 0) {

            // Room screens are matched by simple class name and finished, so the room opened below
            // replaces them instead of stacking on top of them.
            for (Activity activity : ActivityStack.activities) {
                if ("RoomActivity".equals(activity.getClass().getSimpleName()) || "CreateRoomActivity".equals(activity.getClass().getSimpleName())) {
                    activity.finish();
                }
            }
            Intent intent = new Intent();
            RoomParams room = new RoomParams();
            room.anchorId = model.senderUid;
            room.anchorHead = model.head;
            room.anchorName = model.nickname;
            // The token and user id come from the current session at click time, not from the
            // notification payload.
            room.meck = AccountSession.getAccountToken();
            room.roomId = model.roomId;
            room.uid = AccountSession.getUserId();
            intent.putExtra("room_params", room);
            Logger.info(SERVICE_TAG, "receive roomParams " + room.toString());
            launchActivity(intent, RoomActivity.class);
        }

    }

    /**
     * Goes through MainActivity when the app process is alive and a user is signed in, otherwise
     * through LoginActivity. The room extras are copied onto that intent for the chosen screen to
     * act on.
     */
    public void launchActivity(Intent intent, Class<? extends Activity> targetClass) {
        Intent launchIntent;
        if (AppStateUtils.isAppAlive(this) && AccountSession.isLoggedIn()) {
            Logger.info(SERVICE_TAG, "live is on background ");
            launchIntent = new Intent(this, MainActivity.class);
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes
            // activities above an existing MainActivity in the task, so it is brought back rather
            // than duplicated.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Logger.info(SERVICE_TAG, "live is not running  ");
            launchIntent = new Intent(this, LoginActivity.class);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launchIntent.putExtras(intent);
        startActivity(launchIntent);
    }

    public void launchDefaultActivity() {
        // The target stays null when the process is not alive or the activity stack is empty; it
        // then falls back to SplashActivity.
        Class<?> targetClass = null;
        if (AppStateUtils.isAppAlive(this)) {
            Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null) {
                targetClass = topActivity.getClass();
            }
        }
        try {
            if (targetClass == null) {
                targetClass = SplashActivity.class;
            }
        } catch (Exception e) {
            return;
        }
        Intent launchIntent = new Intent(this, targetClass);
        // NEW_TASK together with RESET_TASK_IF_NEEDED brings an existing task forward, as when the
        // app is opened from the launcher.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(launchIntent);
    }

}
