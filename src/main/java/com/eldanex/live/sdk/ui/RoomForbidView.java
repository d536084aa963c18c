/*
 * Status view inflated from the forbid layout. Its only wired action, the go-home button, posts an
 * Empty event on the event bus for whatever subscriber handles it.
 */
package com.eldanex.live.sdk.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.model.Empty;

public class RoomForbidView extends FrameLayout implements View.OnClickListener {
    public RoomForbidView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(LayoutIds.li_room_status_forbid, this, true);
        findViewById(ViewIds.btn_go_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final int vid = view.getId();
        if (vid == ViewIds.btn_go_home) {
            // A new Empty is posted on each click; this view does not subscribe to it.
            EventBusHelper.getInstance().post(new Empty());
        }
    }
}
