/*
 * End-of-room status view that shows the anchor's avatar, name and audience count, and lets the
 * viewer follow the anchor or go home. bindRoomInfo fills the fixed fields and starts two
 * requests, a follow check and the last live info, whose results come back as event-bus events. A
 * follow click starts a third. The view handles these events only between registering in
 * onAttachedToWindow and unregistering in onDetachedFromWindow.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.FollowResult;
import com.eldanex.live.sdk.bean.IsFollowResult;
import com.eldanex.live.sdk.bean.LastLiveInfo;
import com.eldanex.live.sdk.model.Empty;
import com.eldanex.live.sdk.request.RoomRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomFinishedView extends FrameLayout implements View.OnClickListener {
    private SimpleDraweeView avatar;
    private TextView audienceCountView;
    private TextView nameView;
    private Button followButton;

    /**
     * Set by bindRoomInfo. The follow click and the follow-check handler read its anchorId.
     */
    private RoomParams roomInfo;

    public RoomFinishedView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(LayoutIds.li_room_status_finished, this, true);

        avatar = (SimpleDraweeView) findViewById(ViewIds.img_user_portrait);
        nameView = (TextView) findViewById(ViewIds.tv_user_name);
        audienceCountView = (TextView) findViewById(ViewIds.tv_audience_num);
        followButton = (Button) findViewById(ViewIds.btn_follow_anchor);
        // Invisible views receive no clicks, so the follow button can't be pressed before
        // bindRoomInfo or a follow check shows it.
        followButton.setVisibility(View.INVISIBLE);
        followButton.setOnClickListener(this);
        findViewById(ViewIds.btn_go_home).setOnClickListener(this);
    }

    /**
     * isFollow sets the button at once, and the checkFollow result may override it later. For
     * example, isFollow false shows the follow text, then an IsFollowResult with result true for
     * the same anchor hides the button.
     */
    public void bindRoomInfo(RoomParams roomInfo, boolean isFollow) {
        this.roomInfo = roomInfo;
        Logger.d("roomfinish", "uid2:" + this.roomInfo.anchorId);
        new RoomRequest().checkFollow(this.roomInfo.anchorId);
        if (isFollow) {
            followButton.setVisibility(View.INVISIBLE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            followButton.setText(StringIds.sdk_room_follow_anchor);
        }
        avatar.setImageURI(Uri.parse(this.roomInfo.anchorHead));
        // A null or empty name shows the placeholder string.
        if (TextUtils.isEmpty(this.roomInfo.anchorName)) {
            nameView.setText(StringIds.sdk_username_null);
        } else {
            nameView.setText(this.roomInfo.anchorName);
        }
        new RoomRequest().getLastLive(this.roomInfo.anchorId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBusHelper.getInstance().unregister(this);
    }


    @Override
    public void onClick(View view) {
        final int vid = view.getId();
        if (vid == ViewIds.btn_follow_anchor) {
            Logger.d("roomfinish", "uid:" + this.roomInfo.anchorId);
            RoomRequest request = new RoomRequest();
            request.follow(this.roomInfo.anchorId);
        } else if (vid == ViewIds.btn_go_home) {
            // Leaving is not handled here. An Empty event is posted for whichever subscriber acts
            // on it.
            EventBusHelper.getInstance().post(new Empty());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollow(FollowResult result) {
        // Unlike onEventIsFollow, this handler does not check which anchor the result is for. On
        // success it changes only the text and leaves visibility as it is.
        if (result.isSuccess()) {
            followButton.setText(result.result ? StringIds.sdk_room_has_followed : StringIds.sdk_room_follow_anchor);
        } else {
            // Code 200300 is passed to onError when a callback is set; any other failure
            // shows a toast.
            if (result.getCode() == 200300) {
                if (LiveSdkManager.getInstance().getRoomCallback() != null) {
                    LiveSdkManager.getInstance().getRoomCallback().onError();
                }
            } else
                ToastUtils.showToast(getContext(), StringIds.li_follow_fail);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIsFollow(IsFollowResult result) {
        // Failed checks and results for other anchors are ignored, so only a check for the bound
        // anchor can change the button.
        if (result.isSuccess() && result.targetUid == roomInfo.anchorId) {
            if (result.result) {
                followButton.setVisibility(View.INVISIBLE);
                followButton.setText(StringIds.sdk_room_has_followed);
            } else {
                followButton.setVisibility(View.VISIBLE);
                followButton.setText(StringIds.sdk_room_follow_anchor);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLastLive(LastLiveInfo info) {
        if (info.isSuccess()) {
            audienceCountView.setText(info.hitValue);

        }
    }

}
