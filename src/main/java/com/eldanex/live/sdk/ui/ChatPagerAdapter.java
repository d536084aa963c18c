/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page is added to the container
 * when the pager asks for it and removed when the pager destroys it, and the view itself is the
 * key the pager tracks.
 */
package com.eldanex.live.sdk.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.lib.util.Logger;

import java.util.List;

public class ChatPagerAdapter extends PagerAdapter {
    private final List<? extends ViewGroup> pageViews;

    public ChatPagerAdapter(List<? extends ViewGroup> pageViews) {
        this.pageViews = pageViews;
    }


    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so comparing identities is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.info("HomePagerAdapter", "position-->" + position);
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }
}
