/*
 * Sits between a LoopViewPager and its client listener, and converts raw pager positions to real
 * positions through the loop adapter before forwarding them. When scrolling settles on one of the
 * two raw pages at either end, it jumps without animation to the matching real page. A source
 * adapter with exactly one page suppresses every event. lastOffset and lastPosition carry state
 * between callbacks.
 */
package com.eldanex.live.lib.widget.ui;

import com.eldanex.live.lib.util.Logger;

/**
 * 把无限滑动页面的事件换算成真实位置，并在首尾两页时跳回对应的真实页面.
 *
 */
class LoopPageChangeListener implements PageChangeListener {
    private float lastOffset;
    private float lastPosition;

    final LoopViewPager pager;

    LoopPageChangeListener(LoopViewPager viewPager) {
        pager = viewPager;
        // A value of -1 marks that no event has been seen yet.
        lastOffset = -1;
        lastPosition = -1;
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.sourceAdapter != null && pager.sourceAdapter.getCount() == 1) {
            return;
        }
        position = pager.loopAdapter.toRealPosition(position);
        // A selection is forwarded only when the real page changes, so back-to-back selections
        // that map to the same real page report once.
        if (lastPosition != position) {
            lastPosition = position;
            if (pager.pageChangeListener != null) {
                pager.pageChangeListener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pager.sourceAdapter != null && pager.sourceAdapter.getCount() == 1) {
            return;
        }
        if (pager.loopAdapter != null) {
            int position = pager.getRawCurrentItem();
            int realPosition = pager.loopAdapter.toRealPosition(position);

            // 0: 滑动已停止
            if (state == 0) {
                // Raw indices 0, 1, count-2 and count-1 count as edge pages. Example: with a loop
                // count of 7, settling on raw 0, 1, 5 or 6 triggers a jump.
                if (position == 1 || position == 0 || position == pager.loopAdapter.getCount() - 1 || position == pager.loopAdapter.getCount() - 2) {
                    Logger.debug("LoopViewPager", "resetCurrent item " + position + "->" + realPosition);
                    pager.resetCurrentItem(realPosition, false);
                }
            }
        }
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pager.sourceAdapter != null && pager.sourceAdapter.getCount() == 1) {
            return;
        }
        int realPosition = position;
        if (pager.loopAdapter != null) {
            realPosition = pager.loopAdapter.toRealPosition(position);
            // The check needs a zero offset on both this callback and the previous one, so a jump
            // happens only once the scroll has settled.
            if (positionOffset == 0 && lastOffset == 0
                    && (position == 1 || position == pager.loopAdapter.getCount() - 2 || position == 0 || position == pager.loopAdapter.getCount() - 1)) {
                Logger.debug("LoopViewPager", "resetCurrent item " + position + "->" + realPosition);
                pager.resetCurrentItem(realPosition, false);
            }

            position = realPosition;
        }
        // Stored after the check, so the next call compares against this call's offset.
        lastOffset = positionOffset;

        if (pager.pageChangeListener != null && pager.loopAdapter != null) {
            // For real position getRealCount()-1 the offsets are reported as zero, and past
            // halfway the page is reported as 0.
            if (position != pager.loopAdapter.getRealCount() - 1) {
                pager.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            } else {
                if (positionOffset > .5) {
                    pager.pageChangeListener.onPageScrolled(0, 0, 0);
                } else {
                    pager.pageChangeListener.onPageScrolled(position, 0, 0);
                }
            }

        }
    }
}
