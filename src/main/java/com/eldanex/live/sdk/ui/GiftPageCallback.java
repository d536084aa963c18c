package com.eldanex.live.sdk.ui;

import android.content.Intent;
import android.view.View;

/**
 * "All guards" on the guard page opens the room's guard list, whose return (request 1) reloads
 * the heads.
 */
class GiftPageCallback implements View.OnClickListener {

    final GuardListActivity activity;

    GiftPageCallback(GuardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, GuardRoomActivity.class);
        intent.putExtra("isAnchor", activity.getIntent().getBooleanExtra("isAnchor", false));
        intent.putExtra("user_name", activity.userName);
        intent.putExtra("anchor_head", activity.anchorHead);
        activity.startActivityForResult(intent, 1);
    }
}
