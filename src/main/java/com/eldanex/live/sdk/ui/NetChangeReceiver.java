/*
 * Reacts to connectivity broadcasts for a room activity and ignores the first one received. When a
 * network is active, it reconnects the room if the network type differs from the last one seen,
 * pauses roomConnection, and schedules message 1008 on the activity handler for 4 s later if the
 * room is not connected. When no network is active, it clears the stored type, unpauses
 * roomConnection, marks the network unavailable, shows an error toast and posts a Flag event if
 * the room is still connected.
 */
package com.eldanex.live.sdk.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.model.Flag;

class NetChangeReceiver extends BroadcastReceiver {
    final RoomBaseActivity activity;
    private boolean firstEvent = true; // 第一次广播会立即产生
    /**
     * -1 means no network type has been seen yet, so the first real type never counts as a change.
     */
    private int lastNetworkType = -1;

    NetChangeReceiver(RoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (firstEvent) {
            firstEvent = false;
        } else {
            String action = intent.getAction();

            if (!TextUtils.isEmpty(action)) {
                Logger.debug("RoomBaseActivity", "NetChangeReceiver: is Connected "
                        + KeyboardUtils.isNetworkAvailable(activity.getApplicationContext())
                        + " isNetworkAvailable: "
                        + KeyboardUtils.isNetworkAvailable(activity.getApplicationContext()));
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {

                    ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null) {
                        int networkType = info.getType();
                        // Example: a switch between two connection types with different type
                        // values makes the proxy sender reconnect; a repeated broadcast for the
                        // same type does not.
                        if (lastNetworkType >= 0 && lastNetworkType != networkType) {
                            if (activity.roomManager != null) {
                                activity.roomManager.getProxySender().reconnect();
                            }
                        }
                        lastNetworkType = networkType;

                        if (activity.roomConnection != null) {
                            activity.roomConnection.setPaused(true);
                        }

                        if (activity.handler != null && !activity.roomManager.isConnected()) {
                            // Removing pending 1008 messages first leaves only one scheduled
                            // message, due 4 s after the latest broadcast.
                            activity.handler.removeMessages(1008);
                            KeyboardUtils.sendMessageDelayed(activity.handler, 1008, 4000L);
                        }
                    } else {
                        lastNetworkType = -1;
                        if (activity.roomConnection != null) {
                            activity.roomConnection.setPaused(false);
                        }

                        activity.networkAvailable = false;
                        ToastUtils.showToast(activity.getApplicationContext(), StringIds.live_net_error);

                        if (activity.roomManager.isConnected()) {
                            EventBusHelper.getInstance().post(new Flag());
                        }
                    }
                }
            }
        }

    }

}
