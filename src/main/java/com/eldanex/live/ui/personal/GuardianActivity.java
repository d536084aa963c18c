/*
 * Shows a two-page swipeable screen with two text tabs above it and a back control. initViews
 * finds the views, wires the listeners and styles the tabs. initPages then builds the two page
 * views and hands them to a ChatPagerAdapter. Swiping or tapping a tab moves the pager, and
 * onPageSelected restyles the tabs through selectTab.
 */
package com.eldanex.live.ui.personal;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.sdk.ui.ChatPagerAdapter;

import java.util.ArrayList;

public class GuardianActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener,View.OnClickListener {

    private ViewPager viewPager;
    private ArrayList<ViewGroup> pages;
    private GuardianFirstPage firstPage;
    private GuardianSecondPage secondPage;
    private ChatPagerAdapter pagerAdapter;
    private RelativeLayout backLayout;
    private ArrayList<TextView> tabViews;
    private int currentIndex;
    private TextView tabFirst,tabSecond;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guardian);
        // initViews must run before initPages, since initPages sets the adapter on the viewPager
        // that initViews looks up.
        initViews();
        initPages();
    }

    @Override
    protected boolean useTitleBar() {
        return false;
    }

    private void initViews(){
        viewPager = (ViewPager)findViewById(R.id.container);
        viewPager.addOnPageChangeListener(this);
        tabFirst = (TextView)findViewById(R.id.first_day);
        tabFirst.setOnClickListener(this);
        tabSecond = (TextView)findViewById(R.id.second_day);
        tabSecond.setOnClickListener(this);
        // The list order matches the page index: element 0 is page 0, so selectTab can compare a
        // pager position directly with a list index.
        tabViews = new ArrayList<TextView>();
        tabViews.add(tabFirst);
        tabViews.add(tabSecond);
        // The first tab starts selected to match the pager's initial page 0, using the same colors
        // that selectTab applies.
        tabFirst.setSelected(true);
        tabFirst.setTextColor(0xffd83a51);
        tabFirst.setTextSize(14);
        tabSecond.setTextColor(0xb3000000);
        tabSecond.setTextSize(14);
        backLayout = (RelativeLayout)findViewById(R.id.topBack);
        backLayout.setOnClickListener(this);
    }
    private void initPages(){
        pages = new ArrayList<ViewGroup>(2);
        firstPage = new GuardianFirstPage(this,0);
        secondPage = new GuardianSecondPage(this,1);
        pages.add(firstPage);
        pages.add(secondPage);
        pagerAdapter = new ChatPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        currentIndex = 0;
    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    
    }

    @Override
    public void onPageSelected(int arg0) {
        // This runs both on a swipe and after setCurrentItem from onClick, so tab styling is done
        // in one place.
        selectTab(arg0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    
    }
    
    private void selectTab(int id) {
        for (int i = 0; i < tabViews.size(); i++) {
            // For example, id 1 selects tabSecond and clears tabFirst; an id outside 0..1 would
            // clear both tabs.
            boolean select = (id == i);
        
            tabViews.get(i).setSelected(select);            
            tabViews.get(i).setTextColor(select ? 0xffd83a51 : 0xb3000000);
        }
        
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.first_day) {
            viewPager.setCurrentItem(0);
            currentIndex = 0;
        } else if (id == R.id.second_day) {
            viewPager.setCurrentItem(1);
            currentIndex = 1;
        } else if (id == R.id.topBack
                ||
                id == R.id.top_back) {
            // Both back ids end the activity the same way.
            finish();
        }
    }
}
