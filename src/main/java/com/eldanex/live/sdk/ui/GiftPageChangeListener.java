/*
 * Keeps GiftDialog's page dots in step with the ViewPager: each selected page redraws the dots
 * with that index highlighted, and scroll callbacks are ignored.
 */
package com.eldanex.live.sdk.ui;

import android.support.v4.view.ViewPager;

class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    final GiftDialog dialog;

    GiftPageChangeListener(GiftDialog giftDialog) {
        dialog = giftDialog;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        dialog.updatePageIndicator(index);
    }
}
