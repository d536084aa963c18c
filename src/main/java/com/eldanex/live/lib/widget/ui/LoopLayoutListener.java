/*
 * On the pager's first global layout, calls onFirstLayout and then unregisters itself, so later
 * layouts never repeat the call.
 */
package com.eldanex.live.lib.widget.ui;

import android.view.ViewTreeObserver;

/**
 * 首次布局完成后通知 LoopViewPager，然后注销自身
 *
 */
class LoopLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LoopViewPager viewPager;

    LoopLayoutListener(LoopViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onGlobalLayout() {
        viewPager.onFirstLayout();
        viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

}
