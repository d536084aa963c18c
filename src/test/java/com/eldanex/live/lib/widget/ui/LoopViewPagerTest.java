/*
 * Drives a LoopViewPager over a three-page adapter. It checks that asking for the page after the
 * last one lands on real page 0, and that the page listener reports it. Raw and real positions
 * differ, so both getters are checked. settle steps the main looper and the scroller in small
 * slices so each smooth scroll ends before the next call.
 */
package com.eldanex.live.lib.widget.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopViewPagerTest {

    @Test
    public void pagerGoesFromTheLastPageToTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(activity);
        // A fixed 480 by 200 size gives the pager a nonzero width for its page scroll positions.
        activity.setContentView(pager, new ViewGroup.LayoutParams(480, 200));
        final List<Integer> selected = new ArrayList<Integer>();
        pager.setOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pager.setAdapter(new BannerAdapter(3));
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentRealItem());

        pager.setCurrentRealItem(1);
        settle(pager);
        pager.setCurrentRealItem(2);
        settle(pager);
        assertEquals(2, pager.getCurrentRealItem());

        // The banner's auto scroll goes one past the last page.
        pager.setCurrentRealItem(3);
        settle(pager);
        // After the wrap the real item is 0 while the raw item is 1, so raw positions run one
        // ahead of real ones here. The listener's last call must also name real page 0.
        assertEquals(0, pager.getCurrentRealItem());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0, (int) selected.get(selected.size() - 1));
    }

    private static void settle(LoopViewPager pager) {
        // 100 steps of 16 ms advance the looper clock by 1.6 seconds in all. computeScroll is
        // called at each step to move the scroller along with the clock.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    /** Maps raw positions as the home banner adapter does. */
    static class BannerAdapter extends PagerAdapter {
        final int count;

        BannerAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            // Labels each page with the real position that LoopPagerAdapterWrapper maps the given
            // position to.
            page.setText("banner " + LoopPagerAdapterWrapper.getRealPosition(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, so identity is the match the pager needs.
            return view == object;
        }
    }
}
