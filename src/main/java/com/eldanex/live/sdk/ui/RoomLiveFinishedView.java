/*
 * Status view showing the anchor's avatar, name and an audience figure, with a single go-home
 * action. bindRoomInfo fills the avatar and name at once and requests the last live info. The
 * audience text arrives later as a LastLiveInfo event, handled only between attach and detach,
 * when the view is registered on the bus. Go home posts an Empty event for another subscriber.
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
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.RoomParams;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.bean.LastLiveInfo;
import com.eldanex.live.sdk.model.Empty;
import com.eldanex.live.sdk.request.RoomRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomLiveFinishedView extends FrameLayout implements View.OnClickListener {
    private SimpleDraweeView avatar;
    private TextView audienceCountView;
    private TextView nameView;

    private RoomParams roomInfo;

    public RoomLiveFinishedView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(LayoutIds.li_room_status_live_finished, this, true);

        avatar = (SimpleDraweeView) findViewById(ViewIds.img_user_portrait);
        nameView = (TextView) findViewById(ViewIds.tv_user_name);
        audienceCountView = (TextView) findViewById(ViewIds.tv_audience_num);
        findViewById(ViewIds.btn_go_home).setOnClickListener(this);
    }

    /**
     * Needs a non-null roomInfo. A null or empty anchorName shows the placeholder string. The
     * request's result comes back through onEventLastLive.
     */
    public void bindRoomInfo(RoomParams roomInfo) {
        this.roomInfo = roomInfo;


        avatar.setImageURI(Uri.parse(this.roomInfo.anchorHead));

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
        // Unregisters before the super call, so no LastLiveInfo is handled once detaching starts.
        EventBusHelper.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }


    @Override
    public void onClick(View view) {
        final int vid = view.getId();
        if (vid == ViewIds.btn_go_home) {
            EventBusHelper.getInstance().post(new Empty());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLastLive(LastLiveInfo info) {
        if (info.isSuccess()) {
            // hitValue is shown as given. A failed result leaves the previous text in place.
            audienceCountView.setText(info.hitValue);
        }
    }
}
