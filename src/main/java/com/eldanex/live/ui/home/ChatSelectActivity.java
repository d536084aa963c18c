/*
 * A two-tab screen of conversation lists. setupAdapter has ChatManager fill two lists and wraps
 * each in a ChatListLayout, with true for the first and false for the second. It then hands both
 * pages to a ChatPagerAdapter on the ViewPager. A tab click moves the pager, and the pager's
 * onPageSelected restyles the tabs, so clicks and swipes both end in updateTabs.
 */
package com.eldanex.live.ui.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;
import com.eldanex.live.sdk.ui.ChatPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatSelectActivity extends BaseFragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	/**
	 * 顶部Tab View
	 */
	private TextView tabOne, tabTwo;
	/**
	 * Tabs Views
	 */
	private ArrayList<TextView> tabViews;
	/**
	 * 主ViewPager
	 */
	private ViewPager viewPager;
	/**
	 * 主Adapter
	 */
	private ChatPagerAdapter pagerAdapter;
	/**
	 * 主View集合
	 */
	private ArrayList<ViewGroup> pages;
	/**
	 * 第一Page
	 */
	private ChatListLayout firstFragment;
	/**
	 * 第二Page
	 */
	private ChatListLayout secondFragment;
	/**
	 * 第一Page对话列表
	 */
	private List<MessageEntry> firstList;
	/**
	 * 第二Page对话列表
	 */
	private List<MessageEntry> secondList;
	/**
	 * 关闭Button
	 */
	private View closeButton;
	/**
	 * 当前显示的页
	 */
	private int currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// initViews must run first, because setupAdapter sets the adapter on the viewPager that
		// initViews looks up.
		setContentView(2130903080);
		initViews();
		setupAdapter();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void setupAdapter() {
		pages = new ArrayList<ViewGroup>(2);
		firstList = new ArrayList<MessageEntry>();
		secondList = new ArrayList<MessageEntry>();
		// 加载两页的对话列表
		ChatManager.getInstance().loadChatLists(firstList, secondList);	
		firstFragment = new ChatListLayout(this, firstList, true);
		secondFragment = new ChatListLayout(this, secondList, false);
		pages.add(firstFragment);
		pages.add(secondFragment);
		pagerAdapter = new ChatPagerAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
		// currentPage is written here and on tab clicks only. A swipe restyles the tabs through
		// onPageSelected but leaves this field unchanged.
		currentPage = 0;
	}

	private void initViews() {
		tabViews = new ArrayList<TextView>(2);
		viewPager = (ViewPager) findViewById(R.id.chat_tab_view_pager);
		viewPager.addOnPageChangeListener(this);
		tabOne = (TextView) findViewById(R.id.chat_tab_one);
		tabOne.setOnClickListener(this);
		tabTwo = (TextView) findViewById(R.id.chat_tab_two);
		tabTwo.setOnClickListener(this);
		tabViews.add(tabOne);
		tabViews.add(tabTwo);
		closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(this);
		// This styling matches what updateTabs(0) would do: the selected tab gets 0xFFF92E3F and
		// the other gets 0x7FFFFFFF, white at about half alpha.
		tabOne.setSelected(true);
		tabOne.setTextColor(0xFFF92E3F);
        tabTwo.setTextColor(0x7FFFFFFF);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.chat_tab_one) {// 第一页
			// setCurrentItem leads to onPageSelected when the page actually changes. Clicking the
			// tab already shown changes no styling.
			viewPager.setCurrentItem(0);
			currentPage = 0;
		} else if (id == R.id.chat_tab_two) {// 第二页
			viewPager.setCurrentItem(1);
			currentPage = 1;
		} else if (id == R.id.close) {
			finish();
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * 分页Page选择回调，根据当前页，切换相应的TabItem
	 */
	@Override
	public void onPageSelected(final int position) {
		updateTabs(position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	/**
	 * 更新相应的选中状态的Tab
	 * 
	 * @param currentPage
	 *            目标页
	 */
	private void updateTabs(int currentPage) {
		// Each index in tabViews equals a pager position: tabOne is 0 and tabTwo is 1.
		for (int i = 0; i < tabViews.size(); i++) {
			boolean isOn = currentPage == i;
			tabViews.get(i).setSelected(isOn);
			tabViews.get(i).setTextColor(isOn ? 0xFFF92E3F : 0x7FFFFFFF);
		}
	}

	@Override
	protected boolean useTitleBar() {
		return false;
	}
}
