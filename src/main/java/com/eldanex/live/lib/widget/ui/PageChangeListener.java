package com.eldanex.live.lib.widget.ui;

import android.support.v4.view.ViewPager;

/**
 * Page events of a LoopViewPager, in real (unlooped) positions.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
