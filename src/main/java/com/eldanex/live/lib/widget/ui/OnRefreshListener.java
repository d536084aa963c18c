package com.eldanex.live.lib.widget.ui;

/**
 * Told when the user pulls a PullToRefreshView far enough to refresh.
 */
public interface OnRefreshListener {
    void onRefresh();
}
