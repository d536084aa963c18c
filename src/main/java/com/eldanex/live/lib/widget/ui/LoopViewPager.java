package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

/**
 * A pager that loops: past the last page comes the first again, and before the first the last
 * (LoopPagerAdapterWrapper adds the copies, LoopPageChangeListener jumps from a copy to its real
 * page). getCurrentItem and setCurrentItem keep the raw positions; the *RealItem methods and the
 * PageChangeListener work in real positions.
 */
public class LoopViewPager extends ViewPagerModify {
    PagerAdapter sourceAdapter;
    LoopPagerAdapterWrapper loopAdapter;
    PageChangeListener pageChangeListener;

    public LoopViewPager(Context context) {
        super(context);
        super.addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new LoopPageChangeListener(this));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        sourceAdapter = adapter;
        loopAdapter = adapter == null ? null : new LoopPagerAdapterWrapper(adapter);
        super.setAdapter(loopAdapter);
        getViewTreeObserver().addOnGlobalLayoutListener(new LoopLayoutListener(this));
    }

    /** After the first layout with a new adapter the pager stands on the first real page. */
    void onFirstLayout() {
        if (loopAdapter != null) {
            resetCurrentItem(0, false);
        }
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    int getRawCurrentItem() {
        return super.getCurrentItem();
    }

    void resetCurrentItem(int realPosition, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter.toInnerPosition(realPosition), smoothScroll);
    }

    public int getCurrentRealItem() {
        return loopAdapter == null ? getCurrentItem() : loopAdapter.toRealPosition(getCurrentItem());
    }

    /**
     * Scrolls to a real page. One past the last page scrolls on to the copy of the first, from
     * where the pager jumps to the first page.
     */
    public void setCurrentRealItem(int realPosition) {
        super.setCurrentItem(loopAdapter == null ? realPosition
                : loopAdapter.toInnerPosition(realPosition));
    }
}
