/*
 * A Runnable that passes the refresh view's current width to the scroller. getWidth returns 0
 * until the view has been laid out.
 */
package com.eldanex.live.lib.widget.ui;

/**
 * Passes the width of the refresh view to the scroller.
 *
 */
class PullRefreshRunnable implements Runnable {

    final RefreshScroller screenScrollHandler;
    final PullToRefreshView refreshView;

    PullRefreshRunnable(RefreshScroller screenScrollHandler, PullToRefreshView refreshView) {
        this.screenScrollHandler = screenScrollHandler;
        this.refreshView = refreshView;
    }

    @Override
    public void run() {
        screenScrollHandler.setViewWidth(refreshView.getWidth());
    }
}
