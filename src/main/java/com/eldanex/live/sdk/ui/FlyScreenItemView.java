/*
 * Shows one user's head image, name and message from li_item_fly_screen. The setters leave a field
 * unchanged when given an empty or null string. While attached, the view takes RoomUserInfo events
 * on the main thread. It swaps in the small head image when an event succeeds and its uid matches
 * this item's user id.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.R;
import com.eldanex.live.sdk.bean.RoomUserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlyScreenItemView extends FrameLayout {

    /**
     * Used only to match RoomUserInfo events to this item.
     */
    private long userId;
    private SimpleDraweeView headImage;
    private TextView nameView;
    private TextView msgView;

    public FlyScreenItemView(Context context, long userId) {
        super(context);
        this.userId = userId;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.li_item_fly_screen, this);
        headImage = (SimpleDraweeView) view.findViewById(R.id.sdv_fly_screen_head);
        nameView = (TextView) view.findViewById(R.id.tv_fly_screen_name);
        msgView = (TextView) view.findViewById(R.id.tv_fly_screen_msg);
    }

    public void setHeadUriString(String headUri) {
        if (!TextUtils.isEmpty(headUri)) {
            headImage.setImageURI(Uri.parse(headUri));
        }
    }

    public void setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }
    }

    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgView.setText(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomUserInfo(RoomUserInfo info) {
        if (info.isSuccess() && info.uid == userId) {
            // Unlike setHeadUriString, this path does not skip an empty URI.
            headImage.setImageURI(Uri.parse(info.headImgSmall));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts only while attached, so a detached item gets no events.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }
}
