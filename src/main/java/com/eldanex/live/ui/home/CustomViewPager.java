/*
 * ViewPager for nested pagers: any child ViewPager is reported as able to scroll, so this pager
 * does not start its own drag for swipes that begin over one.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view != this && view instanceof ViewPager) {
            return true;
        }
        return super.canScroll(view, checkV, dx, x, y);
    }
}
