/*
 * Shows a list of the signed-in user's guards in a RecyclerView that fills the page. Attaching
 * registers the page on the event bus and asks for the guard list. The answer comes back as a
 * GuardListEvent on the main thread, where the page keeps only the guards of its own index and
 * hands them to the adapter. Detaching unregisters the page, so no event reaches it while it is
 * off the window.
 */
package com.eldanex.live.ui.personal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.adapter.GuardCallback;
import com.eldanex.live.sdk.adapter.GuardListAdapter;
import com.eldanex.live.sdk.bean.GuardBean;
import com.eldanex.live.sdk.request.GuardRequestHelper;
import com.eldanex.live.sdk.room.event.GuardListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The signed-in user's guards, loaded each time the page is attached: page 0 those whose guard
 * runs, page 1 those whose guard has ended (expireTime 0).
 */
public class GuardianFirstPage extends FrameLayout implements GuardCallback {

    private final int index;
    private final List<GuardBean> guards = new ArrayList<GuardBean>();
    private final GuardListAdapter adapter;

    public GuardianFirstPage(Context context, int index) {
        super(context);
        this.index = index;
        adapter = new GuardListAdapter(context, this);
        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.getInstance().register(this);
        // Registration comes first, so an answer that arrives quickly still finds the page
        // subscribed.
        new GuardRequestHelper().requestGuardList(LiveSdkManager.getInstance().getUid(), 0, 15);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuardList(GuardListEvent event) {
        // A null list leaves the guards already shown as they were. Every attached page gets every
        // event and filters the same list for itself.
        if (event.guardList != null) {
            guards.clear();
            for (GuardBean guard : event.guardList) {
                // Index 1 keeps guards with expireTime 0, and any other index keeps the rest. For
                // example, a guard with expireTime 0 on page 0 gives true == false, so it is
                // dropped.
                if ((guard.expireTime == 0) == (index == 1)) {
                    guards.add(guard);
                }
            }
            adapter.setGuardList(guards);
        }
    }

    @Override
    public void onGuardChanged(boolean isChannged, long d) {
    }
}
