/*
 * Shows a vertical list of hot anchors, with an optional banner carousel as the list header.
 * loadPage requests a page through fetchHot, and the HotListResponse event, delivered on the main
 * thread, both appends anchors and replaces the banner list. updateBanner then sizes the pager,
 * rebuilds the indicator dots and starts or stops auto-scrolling. Auto-scroll is a
 * self-rescheduling MSG_AUTO_LOOP message on the inherited handler, which handleMessage answers by
 * advancing one page. Dragging or settling the pager cancels it, and returning to idle restarts
 * it.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldanex.live.R;
import com.eldanex.live.adapter.AnchorListAdapter;
import com.eldanex.live.adapter.HomeViewPagerAdapter;
import com.eldanex.live.model.BannerInfo;
import com.eldanex.live.request.HotListResponse;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.ui.LoopViewPager;
import com.eldanex.live.lib.widget.ui.PullToRefreshView;
import com.eldanex.live.lib.widget.ui.PageChangeListener;
import com.eldanex.live.utils.UIUtils;
import com.eldanex.live.widget.EnableChildSlideFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHotLayout extends HomeTabBaseLayout implements Handler.Callback, PageChangeListener {
    private LinearLayout indicatorLayout;
    private LoopViewPager bannerPager;
    private HomeViewPagerAdapter bannerAdapter;
    private List<BannerInfo> bannerItems;
    private AnchorListAdapter hotAdapter;
    private EnableChildSlideFrameLayout headerLayout;
    /**
     * Both banner sizes are fixed once at construction from the screen width.
     */
    private int bannerWidth = UIUtils.getScreenWidth();
    /**
     * The height is kept at a 640:200 ratio, and multiplying before dividing keeps precision: a
     * 1080 px width gives 216000 / 640 = 337 px.
     */
    private int bannerHeight = bannerWidth * 200 / 640;

    public HomeHotLayout(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_home_hot;
    }

    @Override
    protected void initViews() {
        refreshView = (PullToRefreshView) findViewById(R.id.lay_pull_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_refresh);
        layoutManager = new LinearLayoutManager(context);
        hotAdapter = new AnchorListAdapter(datas);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(hotAdapter);
        // The header is inflated without a parent and starts GONE. It only becomes visible once a
        // response carries banners.
        headerLayout = (EnableChildSlideFrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_header_banner, null);
        headerLayout.setDisableLoop(false);
        headerLayout.setVisibility(GONE);

        bannerPager = (LoopViewPager) headerLayout.findViewById(R.id.view_flow_html);
        indicatorLayout = (LinearLayout) headerLayout.findViewById(R.id.ll_indicators);
        // Forces the dot row to span at least the full screen width.
        indicatorLayout.setMinimumWidth(UIUtils.getScreenWidth());
        bannerPager.setOnPageChangeListener(this);
        // Keeps three pages on each side of the current one alive.
        bannerPager.setOffscreenPageLimit(3);
        bannerItems = new ArrayList<>();
        // The adapter shares bannerItems, so the clear-and-add in the event handler changes its
        // data in place. It is not attached to the pager until updateBanner finds at least one
        // banner.
        bannerAdapter = new HomeViewPagerAdapter(context, bannerItems, bannerPager);
    }

    @Override
    protected void loadPage(int page, boolean isPull) {
        requestHelper.fetchHot(page);
    }

    /**
     * Called after bannerItems is refilled and picks one of three layouts. With no banners it
     * collapses the pager to 0×0, hides the header and stops scrolling. With one banner it uses
     * full width and a taller fixed height, with looping and auto-scroll off. With several it uses
     * bannerWidth×bannerHeight with looping and auto-scroll on.
     */
    private void updateBanner() {
        if (bannerItems.size() > 0) {
            // Setting the adapter again makes the pager rebuild its pages from the refilled list.
            bannerPager.setAdapter(bannerAdapter);
            headerLayout.setVisibility(VISIBLE);
            removeDuplicates();
            if (bannerItems.size() == 1) {
                headerLayout.setDisableLoop(true);
                ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The division runs first: a 1080 px width gives 1080 / 12 = 90, times 5 = 450 px,
                // and 1000 px gives 83 × 5 = 415 px.
                int defaulHeight = UIUtils.getScreenWidth() / 12 * 5;
                layoutParams.height = defaulHeight;
                bannerPager.setLayoutParams(layoutParams);
                stopAutoScroll();
            } else {
                ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
                layoutParams.width = bannerWidth;
                layoutParams.height = bannerHeight;
                bannerPager.setLayoutParams(layoutParams);
                headerLayout.setDisableLoop(false);
                startAutoScroll();
            }
        } else {
            ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            headerLayout.setDisableLoop(false);
            bannerPager.setLayoutParams(layoutParams);
            headerLayout.setVisibility(GONE);
            stopAutoScroll();
        }
    }

    /**
     * Rebuilds the indicator dots from scratch. For a single banner it leaves the row empty.
     * Otherwise it adds one dot per banner with 5dp left and bottom margins and highlights the
     * first. Any exception is swallowed, which can leave a partly built row.
     */
    public void removeDuplicates() {
        try {
            indicatorLayout.removeAllViews();
            int count = bannerItems.size();
            if (count == 1) return;
            for (int i = 0; i < count; i++) {
                ImageView img = new ImageView(context);
                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                imageViewLayoutParams.setMargins(KeyboardUtils.dip2px(context, 5), 0, 0, KeyboardUtils.dip2px(context, 5));
                imageViewLayoutParams.gravity = Gravity.CENTER;
                img.setLayoutParams(imageViewLayoutParams);
                if (i == 0) {
                    img.setBackgroundResource(R.drawable.point_focused);
                } else {
                    img.setBackgroundResource(R.drawable.point_normal);
                }
                indicatorLayout.addView(img);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends the page, then resets the header from the banners in the event. An empty or missing
     * banner list detaches the header. Failed responses change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorList(HotListResponse event) {
        if (event.isSuccess()) {
            Logger.debug("HotLayout", "CLASS HotLayout,FUNC onEventAnchorList(),homeAnchorResolve.list.size():" + event.list.size());
            appendPage(event.list, event.page, event.pageCount);

            hotAdapter.notifyDataSetChanged();
            if (event.banners != null && event.banners.size() > 0) {
                hotAdapter.setHeaderView(headerLayout);
                bannerItems.clear();
                bannerItems.addAll(event.banners);
                updateBanner();
            } else {
                hotAdapter.setHeaderView(null);
                headerLayout.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    /**
     * Highlights the dot whose index equals position and resets every other dot. With no dots, as
     * for a single banner, the loop does nothing.
     */
    @Override
    public void onPageSelected(int position) {
        if(indicatorLayout != null) {
            int count = indicatorLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                if (position == i) {
                    indicatorLayout.getChildAt(position).setBackgroundResource(R.drawable.point_focused);
                } else {
                    indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.point_normal);
                }
            }
        }
    }

    /**
     * Touching or settling the pager cancels the pending advance, and reaching idle queues a fresh
     * 5-second one, so a manual swipe restarts the countdown.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING://滑动状态
                stopAutoScroll();
                break;
            case ViewPager.SCROLL_STATE_IDLE:// 闲置状态  
                startAutoScroll();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:// 滚动状态  
                stopAutoScroll();
                break;
        }
    }

    private void startAutoScroll() {
        if (handler != null) {
            // Queues one MSG_AUTO_LOOP 5000 ms ahead, and does nothing while the inherited handler
            // is null.
            KeyboardUtils.sendDelayedMessage(handler, MSG_AUTO_LOOP, 5000);
        }

    }

    private void stopAutoScroll() {
        if (handler != null) {
            // Passing null clears everything queued on this handler, not just MSG_AUTO_LOOP.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static final int MSG_AUTO_LOOP = 1001;

    /**
     * Returns true only for a handled MSG_AUTO_LOOP. With any banner count other than one, it
     * moves to the next real item and queues the next tick. With exactly one banner it returns
     * false without rescheduling, which ends the loop. An exception also skips the reschedule.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean flag = true;
        switch (msg.what) {
            case MSG_AUTO_LOOP: {
                if (bannerPager != null && bannerItems != null && bannerItems.size() != 1) {
                    try {
                        int curIndex = bannerPager.getCurrentRealItem();
                        bannerPager.setCurrentRealItem(curIndex + 1);
                        KeyboardUtils.sendDelayedMessage(handler, MSG_AUTO_LOOP, 5000);
                    } catch (Exception e) {

                    }

                } else {
                    flag = false;
                }
            }
            break;
            default:
                flag = false;
                break;
        }
        return flag;
    }
}
