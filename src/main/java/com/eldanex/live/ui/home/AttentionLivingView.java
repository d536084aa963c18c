/*
 * Lists the followed anchors who are live in a full-size RecyclerView, over a list that the
 * adapter reads directly. Each attach registers on the event bus and asks for the follow list from
 * page 0. The FollowListResponse that comes back on the main thread refills the list. Detaching
 * unregisters, so an answer that arrives while detached is not taken.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.eldanex.live.adapter.AnchorListAdapter;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.model.UserInfo;
import com.eldanex.live.request.FollowListResponse;
import com.eldanex.live.request.HomeRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The followed anchors who are live now (a live name or viewers in the follow list), loaded each
 * time the view is attached; a tap enters the anchor's room.
 */
public class AttentionLivingView extends FrameLayout {

    /**
     * The adapter is built over this very list, so the list is changed in place and never
     * replaced.
     */
    private final List<UserInfo> anchors = new ArrayList<UserInfo>();
    private final AnchorListAdapter adapter = new AnchorListAdapter(anchors);

    public AttentionLivingView(Context context) {
        super(context);
        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
        // Registration comes first so the answer finds the subscriber in place.
        new HomeRequest().fetchFollow(0, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFollowList(FollowListResponse response) {
        // A failed answer leaves the current list as it is.
        if (response.isSuccess()) {
            anchors.clear();
            for (UserInfo anchor : response.list) {
                // An anchor counts as live with any viewers or a non-empty live name; online 0
                // with an empty liveName is left out.
                if (anchor.online > 0 || !TextUtils.isEmpty(anchor.liveName)) {
                    anchors.add(anchor);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
