/*
 * Two-tab ranking screen. A ViewPager holds two page views, and tapping a tab moves the pager. The
 * pager's onPageSelected callback then restyles the tab row, so tabs and pages stay in step
 * whether the user taps or swipes. initViews must run before initPages, because the adapter is
 * attached to the pager that initViews looks up.
 */
package com.eldanex.live.ui.home.richlist;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.ui.ChatPagerAdapter;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.eldanex.live.utils.UIUtils;

import java.util.ArrayList;

public class RichListActivity extends LiveBaseFragmentActivity implements OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    /**
     * Page views in tab order: index 0 belongs to tabAll, index 1 to tabWeek.
     */
    private ArrayList<ViewGroup> pages;
    private FirstPageFragment firstPageFragment;
    private SecondPageFragment secondPageFragment;
    private ChatPagerAdapter pagerAdapter;

    private TextView tabAll;
    private TextView tabWeek;
    /**
     * Same order as pages, so selectTab can style tab i for page i.
     */
    private ArrayList<TextView> tabViews;
    /**
     * Index last chosen by a tab tap, or 0 at start; swiping between pages does not update it.
     */
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.debug("ChatSelectActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangdan_richbang);
        setTitle("富豪榜");
        showRightButton(R.drawable.bangdan_rich_rule);
        initViews();
        initPages();
    }

    @Override
    public void onRightBtnClick(View view) {
        UIUtils.openWebView(this, "https://h.app.example/listIntroduction/", true);
    }

    @Override
    protected void onDestroy() {
        Logger.debug("ChatSelectActivity", "onDestroy");
        super.onDestroy();
    }

    private void initPages() {
        pages = new ArrayList<ViewGroup>(2);
        firstPageFragment = new FirstPageFragment(this);
        secondPageFragment = new SecondPageFragment(this);
        pages.add(firstPageFragment);
        pages.add(secondPageFragment);
        pagerAdapter = new ChatPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);

        currentTab = 0;
    }

    private void initViews() {
        tabViews = new ArrayList<TextView>(2);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);

        tabAll = (TextView) findViewById(R.id.tab_all);
        tabAll.setOnClickListener(this);
        tabWeek = (TextView) findViewById(R.id.tab_week);
        tabWeek.setOnClickListener(this);

        tabViews.add(tabAll);
        tabViews.add(tabWeek);

        // Starting look: the first tab is selected and colored, and both tabs use size 16. After
        // the first page change, selectTab uses 17 for the selected tab and 15 for the other.
        tabAll.setSelected(true);
        tabAll.setTextColor(0xffd83a51);
        tabAll.setTextSize(16);
        tabWeek.setTextColor(0xb3000000);
        tabWeek.setTextSize(16);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_all) {
            // setCurrentItem fires onPageSelected when the page actually changes, and that
            // callback restyles the tabs; the click itself sets no tab style.
            viewPager.setCurrentItem(0);
            currentTab = 0;
        } else if (id == R.id.tab_week) {
            viewPager.setCurrentItem(1);
            currentTab = 1;
        } else if (id == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        selectTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Example: index 1 makes tab 0 unselected, black at about 70% opacity and size 15, and makes
     * tab 1 selected, 0xffd83a51 and size 17.
     */
    private void selectTab(int index) {

        for (int i = 0; i < tabViews.size(); i++) {
            boolean isSelected = (index == i);
            tabViews.get(i).setSelected(isSelected);
            tabViews.get(i).setTextColor(isSelected ? 0xffd83a51 : 0xb3000000);
            tabViews.get(i).setTextSize(isSelected ? 17 : 15);
        }
    }
}
