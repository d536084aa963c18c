/*
 * A bottom-anchored, full-width dialog with two swipeable chat lists, one built on an enemies list
 * and one on a friends list, switched by swiping the ViewPager or tapping a tab. onCreate hands
 * both lists to ChatManager before wrapping them in ChatListAdapters and ChatListView pages.
 * selectPage may be called before or after the dialog is created, because the index is kept in
 * currentPage and applied once the pager exists. Tapping the close view or any list item dismisses
 * the dialog.
 */
package com.eldanex.live.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.StyleIds;
import com.eldanex.live.sdk.ViewIds;
import com.eldanex.live.sdk.adapter.ChatListAdapter;
import com.eldanex.live.sdk.adapter.ChatListItemClickListener;
import com.eldanex.live.sdk.bean.MessageEntry;
import com.eldanex.live.sdk.room.im.ChatManager;

import java.util.ArrayList;
import java.util.List;

public class RoomChatSelectDialog extends Dialog implements OnPageChangeListener, View.OnClickListener, ChatListItemClickListener {
	private ViewPager viewPager;
	private View closeButton;
	private TextView enemyTab;
	private TextView friendTab;
	private ArrayList<ViewGroup> pages;
	private int currentPage;
	private ChatPagerAdapter pagerAdapter;
	private ChatListAdapter enemyAdapter;
	private ChatListAdapter friendAdapter;
	private ChatListView enemyPage;
	private ChatListView friendPage;
	private List<TextView> tabViews;
	private final List<MessageEntry> friends;
	private final List<MessageEntry> enemies;

	public RoomChatSelectDialog(Context context) {
		super(context, StyleIds.RoomPrivateChatDialog);

		setCancelable(true);
		setCanceledOnTouchOutside(true);
		friends = new ArrayList<MessageEntry>();
		enemies = new ArrayList<MessageEntry>();
	}

	public void selectPage(int index) {
		currentPage = index;
		// Before onCreate the pager is null, so the index is only stored here and applied at the
		// end of onCreate.
		if (viewPager != null) {
			viewPager.setCurrentItem(currentPage);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.li_dialog_room_chat_select);

		// Stretching the window to screen width with content height, plus bottom gravity, makes
		// the dialog sit as a sheet along the bottom edge.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.alpha = 1f;
		getWindow().setAttributes(params);

		pages = new ArrayList<ViewGroup>();
		tabViews = new ArrayList<TextView>();

		// load lists
		ChatManager.instance.loadChatLists(enemies, friends);

		friendAdapter = new ChatListAdapter(friends);
		friendAdapter.setmOnItemClickListener(this);
		
		enemyAdapter = new ChatListAdapter(enemies);
		enemyAdapter.setmOnItemClickListener(this);

		friendPage = new ChatListView(getContext(), friendAdapter, false);
		enemyPage = new ChatListView(getContext(), enemyAdapter, true);

		// Page order is the enemy list at 0 and the friend list at 1; onClick and onPageSelected
		// address pages by these indices.
		pages.add(enemyPage);
		pages.add(friendPage);

		pagerAdapter = new ChatPagerAdapter(pages);

		viewPager = (ViewPager) findViewById(ViewIds.view_pager);
		closeButton = findViewById(ViewIds.close);
		closeButton.setOnClickListener(this);
		friendTab = (TextView) findViewById(ViewIds.friend);
		friendTab.setOnClickListener(this);
		enemyTab = (TextView) findViewById(ViewIds.enemy);
		enemyTab.setOnClickListener(this);
		
		// Tab order in tabViews is friend at 0 then enemy at 1, and onPageSelected highlights the
		// tab whose index equals the selected page.
		tabViews.add(friendTab);
		tabViews.add(enemyTab);

		viewPager.addOnPageChangeListener(this);
		viewPager.setAdapter(pagerAdapter);

		// The initial highlight is set by hand, since setCurrentItem on page 0 when the pager is
		// already at 0 does not call onPageSelected.
		friendTab.setSelected(true);
		friendTab.setTextColor(0xFFF92E3F);
		enemyTab.setTextColor(0x7FFFFFFF);
		viewPager.setCurrentItem(currentPage);
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void cancel() {
		super.cancel();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.close) {
			dismiss();
		} else if (v.getId() == ViewIds.friend) {
			viewPager.setCurrentItem(0);
		} else if (v.getId() == ViewIds.enemy) {
			viewPager.setCurrentItem(1);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Each tab is marked selected and gets the highlight color only when its index equals the
		// selected page; every other tab gets the dimmed color.
		for (int i = 0, len = tabViews.size(); i < len; i++) {
			tabViews.get(i).setSelected(position == i);
			tabViews.get(i).setTextColor(position == i ? 0xFFF92E3F : 0x7FFFFFFF);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onItemClick(MessageEntry entry) {
		dismiss();
	}
}
