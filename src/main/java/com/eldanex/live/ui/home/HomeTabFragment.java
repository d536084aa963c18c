/*
 * A home fragment with three pager pages (AttentionLayout, HomeHotLayout, HomeGridLayout),
 * matching tab texts and indicator bars, search and chat entries, and an unread badge. handler2,
 * with this fragment as its callback, handles message 1 every 10 seconds. Each run calls
 * checkUpdate on the current page when it is a HomeTabBaseLayout and then reschedules itself.
 * onResume restarts the chain at once, while onPause and onDestroy remove it. The unread count
 * requested in onResume comes back as a CountBean event on the main thread and fills the badge.
 * The pager starts on index 1.
 */
package com.eldanex.live.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.adapter.HomePagerAdapter;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.bean.CountBean;
import com.eldanex.live.sdk.room.im.ChatManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面Fragment具体实现(navigation切换)
 * <p>
 * 定时10s自动更新当前页，在{@link #onResume()} {@link #onPause()}中处理
 */
public class HomeTabFragment extends LifeControlFragment implements Handler.Callback,
        ViewPager.OnPageChangeListener, View.OnClickListener, OnHomeTabSelectedListener {

    private ViewPager viewPager;
    private ArrayList<ViewGroup> pages;
    private AttentionLayout firstPage;
    private HomeHotLayout secondPage;
    private HomeGridLayout thirdPage;
    private HomePagerAdapter pagerAdapter;
    /**
     * Tab View
     */
    private TextView tab1, tab2, tab3;
    /**
     * Tab下面横线View
     */
    private TextView indicator1, indicator2, indicator3;
    /**
     * Tab View List集合
     */
    private ArrayList<TextView> tabTexts;
    /**
     * Tab下面横线View List
     */
    private ArrayList<TextView> tabIndicators;
    /**
     * 搜索
     */
    private RelativeLayout searchLayout;
    private ImageButton searchButton;
    /**
     * 消息
     */
    private RelativeLayout chatLayout;
    private ImageButton chatButton;
    /**
     * 未读信息
     */
    private TextView unreadView;
    /**
     * This is created in createContentView, so onResume, onPause and onDestroy rely on the view
     * having been created first.
     */
    private Handler handler2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 主界面HOME
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.info("HomeTabFragment", "onCreateView");
        handler2 = new Handler(this);
        // The first check is due 10 s after the view is created; onResume then replaces it with an
        // immediate run.
        handler2.sendEmptyMessageDelayed(1, 10000l);
        View homeView = inflater.inflate(2130903130, null);
        initViews(homeView);
        return homeView;
    }

    private void initViews(View homeView) {
        viewPager = (ViewPager) homeView.findViewById(R.id.main_view_pager);
        viewPager.setOnPageChangeListener(this);
        // With three pages, a limit of 3 keeps every page attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        pages = new ArrayList<ViewGroup>();
        firstPage = new AttentionLayout(getContext());
        // Only the first page gets this listener; its onTabSelected moves the pager and the
        // indicator.
        firstPage.setOnSelectedHomeTABListener(this);
        secondPage = new HomeHotLayout(getContext());
        thirdPage = new HomeGridLayout(getContext());
        pages.add(firstPage);
        pages.add(secondPage);
        pages.add(thirdPage);
        pagerAdapter = new HomePagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        tab1 = (TextView) homeView.findViewById(R.id.main_tab_one);
        tab2 = (TextView) homeView.findViewById(R.id.main_tab_two);
        tab3 = (TextView) homeView.findViewById(R.id.main_tab_three);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tabTexts = new ArrayList<TextView>();
        tabTexts.add(tab1);
        tabTexts.add(tab2);
        tabTexts.add(tab3);
        indicator1 = (TextView) homeView.findViewById(R.id.tab_indicator_one);
        indicator2 = (TextView) homeView.findViewById(R.id.tab_indicator_two);
        indicator3 = (TextView) homeView.findViewById(R.id.tab_indicator_three);
        tabIndicators = new ArrayList<TextView>();
        tabIndicators.add(indicator1);
        tabIndicators.add(indicator2);
        tabIndicators.add(indicator3);
        searchLayout = (RelativeLayout) homeView.findViewById(R.id.rl_search);
        searchLayout.setOnClickListener(this);
        chatLayout = (RelativeLayout) homeView.findViewById(R.id.rl_chat);
        chatLayout.setOnClickListener(this);
        searchButton = (ImageButton) homeView.findViewById(R.id.main_search);
        searchButton.setOnClickListener(this);
        chatButton = (ImageButton) homeView.findViewById(R.id.main_chat);
        unreadView = (TextView) homeView.findViewById(R.id.main_unread_message);
        searchButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        // The middle page is styled directly here rather than relying on onPageSelected to do it.
        updateTabTexts(1);
        updateIndicators(1);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler2.removeMessages(1);
        // Removing first keeps a single chain; the immediate message runs one check and schedules
        // the next.
        handler2.sendEmptyMessage(1);
        ChatManager.getInstance().requestWeiduNumber();
    }

    @Override
    public void onPause() {
        // Stopping the chain here means no page checks run while the fragment is not resumed.
        handler2.removeMessages(1);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler2.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered from onAttach to onDetach, so badge events arrive even while paused or before
        // the view exists.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tab_one:
                viewPager.setCurrentItem(0);
                // A click restyles the indicators and checks the page at once. Tab texts are
                // restyled by onPageSelected only when the page actually changes.
                updateIndicators(0);
                firstPage.checkUpdate();
                break;
            case R.id.main_tab_two:
                viewPager.setCurrentItem(1);
                updateIndicators(1);
                secondPage.checkUpdate();
                break;
            case R.id.main_tab_three:
                viewPager.setCurrentItem(2);
                updateIndicators(2);
                thirdPage.checkUpdate();
                break;
            case R.id.main_search:
            case R.id.rl_search:
                Intent searchIntent = new Intent(getContext(), SearchActivity.class);
                getContext().startActivity(searchIntent);
                break;
            case R.id.main_chat:
            case R.id.rl_chat:
                Intent chatIntent = new Intent(getContext(), ChatSelectActivity.class);
                getContext().startActivity(chatIntent);
                break;
        }
    }

    /**
     * This always allows exit.
     */
    public boolean canExit() {
        return true;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(final int position) {
        updateTabTexts(position);
        updateIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * 更新Tab文字的选中状态
     *
     * @param position 当前选择项
     */
    private void updateTabTexts(int position) {
        // Positions 0 to 2 index tabTexts. The selected tab gets 17 sp in 0xFFF92E3F, the others
        // 15 sp in 0x7FFFFFFF.
        for (int i = 0; i < tabTexts.size(); i++) {
            tabTexts.get(i).setTextColor(0x7FFFFFFF);
            tabTexts.get(i).setTextSize(15);
        }
        tabTexts.get(position).setTextColor(0xFFF92E3F);
        tabTexts.get(position).setTextSize(17);
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < tabIndicators.size(); i++) {
            tabIndicators.get(i).setBackgroundColor(Color.TRANSPARENT);
        }
        tabIndicators.get(position).setBackgroundColor(0xFFF92E3F);
    }

    /**
     * setCurrentItem also triggers onPageSelected when the page changes, which restyles the tab
     * texts.
     */
    @Override
    public void onTabSelected(int position) {
        viewPager.setCurrentItem(position);
        updateIndicators(position);
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean rc = false;
        switch (msg.what) {
            case 1:// 定时检查当前页更新
                int currentPage = viewPager.getCurrentItem();
                if (pages != null) {
                    // For example, with item 2 of 3 pages the grid page is checked and the next
                    // run comes 10000 ms later. A null pages list or an out-of-range index ends
                    // the chain, since no message is rescheduled.
                    if (currentPage >= 0 && currentPage < pages.size()) {
                        View v = pages.get(currentPage);
                        if (v instanceof HomeTabBaseLayout) {
                            ((HomeTabBaseLayout) v).checkUpdate();
                        }
                        handler2.sendEmptyMessageDelayed(
                                1, 10000l);
                    }
                }
                rc = true;
                break;
        }
        // Returning false for any other what lets Handler fall through to its own handleMessage.
        return rc;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNumberWeidu(CountBean weidu) {
        // unreadView is null before the view is created. Once set, the badge is shown even when
        // the count is 0.
        if (unreadView != null) {
            unreadView.setText("" + weidu.count);
            unreadView.setVisibility(View.VISIBLE);
        }
    }
}
