/*
 * Infers soft keyboard visibility from layout resizes and updates the room UI to match. A height
 * change of at least 150 counts as the keyboard moving. Growth means the keyboard closed, so the
 * input is hidden, the bottom bar and chat are shown again and the message margin is reset.
 * Shrinkage only records the keyboard as shown. Both cases post a Toggle event with the new state.
 */
package com.eldanex.live.sdk.ui;

import android.view.View;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.model.Toggle;

class SoftInputVisibilityListener implements ResizeListener {
    final RoomBaseActivity activity;
    private boolean softInputVisible;

    SoftInputVisibilityListener(RoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResize(int w, int h, int oldw, int oldh) {
        Logger.debug("RoomBaseActivity", "RoomActivity LayoutResizeListener");
        // Example: a height drop from 1200 to 700 is a change of 500 with oldh greater than h, so
        // it counts as the keyboard opening; a change of 100 is ignored.
        if (h > 0 && Math.abs(h - oldh) >= 150) {//根据键盘显示隐藏屏幕高度发生变化这个条件来判断
            if (oldh < h) {//键盘收起
                Logger.debug("RoomBaseActivity", "RoomActivity LayoutResizeListener softInputVisible = false");
                softInputVisible = false;
                activity.messagePanel.setInputDisplay(false);
                activity.bottomBar.setVisibility(View.VISIBLE);
                activity.chatView.setVisibility(View.VISIBLE);
                activity.setMessageMargin(false);
                EventBusHelper.getInstance().post(new Toggle(false));
            } else {//键盘弹出
                Logger.debug("RoomBaseActivity", "RoomActivity LayoutResizeListener softInputVisible = true");
                softInputVisible = true;
                EventBusHelper.getInstance().post(new Toggle(true));
            }
        }
    }
}
