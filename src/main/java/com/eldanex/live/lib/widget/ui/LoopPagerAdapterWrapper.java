package com.eldanex.live.lib.widget.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps the adapter of a LoopViewPager. With more than one page it adds a copy of the last page
 * before the first (raw position 0) and a copy of the first after the last (raw position n + 1),
 * so the real page i stands at raw position i + 1. The wrapped adapter gets the raw positions and
 * maps them with the static helpers.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {
    /** Page count of the adapter wrapped last; the static helpers map with it. */
    private static int realCount;
    private final PagerAdapter adapter;

    LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
        realCount = adapter.getCount();
    }

    /**
     * Each raw position, the two copies included, is a page of its own with its own view.
     */
    public static int getPageId(int position) {
        return position;
    }

    /**
     * The real page shown at a raw position: for 3 pages, raw 0 is page 2 and raw 4 is page 0.
     */
    public static int getRealPosition(int position) {
        return getRealPosition(position, realCount);
    }

    private static int getRealPosition(int position, int count) {
        if (count <= 1) {
            return position;
        }
        return (position - 1 + count) % count;
    }

    int toRealPosition(int position) {
        return getRealPosition(position, getRealCount());
    }

    /** Raw position of a real page; n gives the copy of the first page. */
    int toInnerPosition(int realPosition) {
        return getRealCount() > 1 ? realPosition + 1 : realPosition;
    }

    int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        realCount = adapter.getCount();
        return realCount > 1 ? realCount + 2 : realCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
