package com.eldanex.live.sdk.ui;

import android.support.v7.widget.RecyclerView;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.room.event.GuardListRequest;

/**
 * When the last guard of a full answer scrolls into view, asks for the list again with 15 more
 * places; the answer replaces the list.
 */
class GuardScrollListener extends RecyclerView.OnScrollListener {

    final GuardRoomActivity activity;

    GuardScrollListener(GuardRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int last = activity.layoutManager.findLastVisibleItemPosition();
        if (dy > 0 && last == activity.guardList.size() - 1 && activity.guardList.size() >= activity.requestEnd
                && activity.end == activity.requestEnd) {
            activity.requestStart = 0;
            activity.requestEnd = activity.end + 15;
            EventBusHelper.getInstance().post(new GuardListRequest(activity.requestStart, activity.requestEnd));
        }
    }
}
