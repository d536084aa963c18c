/*
 * Adds nothing to ViewPager: its two constructors only pass their arguments on to the
 * support-library pager.
 */
package com.eldanex.live.lib.widget.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The lib's ViewPager; LoopViewPager builds on it.
 */
public class ViewPagerModify extends ViewPager {

    public ViewPagerModify(Context context) {
        super(context);
    }

    public ViewPagerModify(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
