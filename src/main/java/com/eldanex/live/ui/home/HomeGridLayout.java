/*
 * Drives the paged two-column grid shown by HomeGridLayout. loadPage asks requestHelper.fetchNew
 * for a page, and the answer comes back later as a NewListResponse event on the main thread. The
 * inherited appendPage merges it into the shared datas list, which the adapter reads directly.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.eldanex.live.R;
import com.eldanex.live.adapter.HotAnchorAdapter;
import com.eldanex.live.request.NewListResponse;
import com.eldanex.live.lib.widget.ui.PullToRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New-anchors tab laid out as a two-column grid. Pages come from fetchNew and are appended as
 * NewListResponse events arrive.
 */
public class HomeGridLayout extends HomeTabBaseLayout {
    private HotAnchorAdapter gridAdapter;

    public HomeGridLayout(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_home_grid;
    }

    @Override
    protected void initViews() {
        refreshView = (PullToRefreshView) findViewById(R.id.lay_pull_refresh);
        refreshView.setOnRefreshListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_grid);
        recyclerView.setHasFixedSize(true);
        // Two spans, vertical, not reversed. HomeGridItemDecoration's even/odd insets depend on
        // this span count.
        layoutManager = new GridLayoutManager(getContext(), 2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the shared datas list, so appendPage's changes become visible once
        // notifyDataSetChanged is called.
        gridAdapter = new HotAnchorAdapter(datas);
        recyclerView.setAdapter(gridAdapter);
        recyclerView.addItemDecoration(new HomeGridItemDecoration(this));
    }

    @Override
    protected void loadPage(int page, boolean isPull) {
        // isPull is ignored, so pull-to-refresh and paging send the same request.
        requestHelper.fetchNew(page);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorList(NewListResponse event) {
        // Failed responses are dropped, so the grid keeps whatever it showed before.
        if (event.isSuccess()) {
            appendPage(event.list, event.page, event.pageCount);
            gridAdapter.notifyDataSetChanged();
        }
    }
}
