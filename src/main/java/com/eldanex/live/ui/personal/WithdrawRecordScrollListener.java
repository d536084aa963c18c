/*
 * Loads the next page of withdrawal records when scrolling stops with the last loaded record
 * visible. Nothing is loaded once the activity sets lastPageLoaded.
 */
package com.eldanex.live.ui.personal;

import android.support.v7.widget.RecyclerView;

class WithdrawRecordScrollListener extends RecyclerView.OnScrollListener {

    final PersonalWithdrawRecordActivity activity;

    WithdrawRecordScrollListener(PersonalWithdrawRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 最后一个可见的ITEM
            int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
            // A null list or a finished paging run stops any request.
            if (activity.records != null && !activity.lastPageLoaded) {
                // For example, with 20 records loaded, idle with position 19 visible requests page
                // currentPage + 1. Position 18 requests nothing.
                if (lastVisibleItem == (activity.records.size() - 1)) {
                    activity.recordPresenter.getDetailList(activity.currentPage + 1);
                }

            }
        }
    }
}
