/*
 * Turns ShareSDK callbacks into messages sent through UIHandler with the activity as callback,
 * then posts a Marker event on the bus. The three callbacks differ only in what (4003 cancel, 4000
 * complete, 4001 error) and in obj. That holds the platform, or the throwable on error.
 */
package com.eldanex.live.sdk.ui;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.model.Marker;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {

    final CreateRoomDialog dialog;

    ShareActionListener(CreateRoomDialog dailog) {
        this.dialog = dailog;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        Message msg = new Message();
        msg.what = 4003;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, dialog.activity);
        // All three outcomes post the same Marker, so a subscriber cannot tell them apart from
        // that event.
        EventBusHelper.getInstance().post(new Marker());

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = 4000;
        // 分享状态为成功
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, dialog.activity);
        EventBusHelper.getInstance().post(new Marker());

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Message msg = new Message();
        msg.what = 4001;
        // 分享失败
        msg.arg2 = action;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, dialog.activity);
        EventBusHelper.getInstance().post(new Marker());
    }

}
