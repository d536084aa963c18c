package com.eldanex.live.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.eldanex.live.ui.FragmentListener;

import java.util.ArrayList;

/**
 * A TabHost whose tabs are fragments shown in a container outside it (MainActivity's
 * tabhost_content). Switching tabs detaches the last tab's fragment and adds or re-attaches the new
 * one, tagged with the tab's tag; a fragment that is a FragmentListener is told when its tab opens.
 */
public class LiveFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener,
		TabHost.TabContentFactory {
	private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
	private Context context;
	private FragmentManager fragmentManager;
	private int containerId;
	private TabHost.OnTabChangeListener onTabChangeListener;
	private TabInfo lastTab;
	private boolean attached;

	public LiveFragmentTabHost(Context context) {
		this(context, null);
	}

	public LiveFragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnTabChangedListener(this);
	}

	public void setup(Context context, FragmentManager manager, int containerId) {
		// The tab widget and the (unused) tab content are made here when the layout has none.
		if (findViewById(android.R.id.tabs) == null) {
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			addView(layout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			TabWidget tabWidget = new TabWidget(context);
			tabWidget.setId(android.R.id.tabs);
			tabWidget.setOrientation(TabWidget.HORIZONTAL);
			layout.addView(tabWidget, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));
			FrameLayout tabContent = new FrameLayout(context);
			tabContent.setId(android.R.id.tabcontent);
			layout.addView(tabContent, new LinearLayout.LayoutParams(0, 0, 0));
		}
		super.setup();
		this.context = context;
		this.fragmentManager = manager;
		this.containerId = containerId;
	}

	@Override
	public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
		onTabChangeListener = listener;
	}

	public void addTab(TabHost.TabSpec spec, Class<?> clazz, Bundle args) {
		spec.setContent(this);
		TabInfo info = new TabInfo(spec.getTag(), clazz, args);
		if (attached) {
			// A fragment of this tag left from an earlier state stays out of sight until its tab
			// opens.
			info.fragment = fragmentManager.findFragmentByTag(info.tag);
			if (info.fragment != null && !info.fragment.isDetached()) {
				fragmentManager.beginTransaction().detach(info.fragment).commit();
			}
		}
		tabs.add(info);
		addTab(spec);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		String currentTag = getCurrentTabTag();
		FragmentTransaction ft = null;
		// Fragments restored by the fragment manager are detached, but for the current tab's.
		for (TabInfo tab : tabs) {
			tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
			if (tab.fragment != null && !tab.fragment.isDetached()) {
				if (tab.tag.equals(currentTag)) {
					lastTab = tab;
				} else {
					if (ft == null) {
						ft = fragmentManager.beginTransaction();
					}
					ft.detach(tab.fragment);
				}
			}
		}
		attached = true;
		ft = doTabChanged(currentTag, ft);
		if (ft != null) {
			ft.commit();
			fragmentManager.executePendingTransactions();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
	}

	@Override
	public void onTabChanged(String tabId) {
		if (attached) {
			FragmentTransaction ft = doTabChanged(tabId, null);
			if (ft != null) {
				ft.commit();
			}
		}
		if (onTabChangeListener != null) {
			onTabChangeListener.onTabChanged(tabId);
		}
	}

	@Override
	public View createTabContent(String tag) {
		View v = new View(context);
		v.setMinimumWidth(0);
		v.setMinimumHeight(0);
		return v;
	}

	private FragmentTransaction doTabChanged(String tabId, FragmentTransaction ft) {
		TabInfo newTab = null;
		for (TabInfo tab : tabs) {
			if (tab.tag.equals(tabId)) {
				newTab = tab;
			}
		}
		if (newTab == null || lastTab == newTab) {
			return ft;
		}
		if (ft == null) {
			ft = fragmentManager.beginTransaction();
		}
		if (lastTab != null && lastTab.fragment != null) {
			ft.detach(lastTab.fragment);
		}
		if (newTab.fragment == null) {
			newTab.fragment = Fragment.instantiate(context, newTab.clazz.getName(), newTab.args);
			ft.add(containerId, newTab.fragment, newTab.tag);
		} else {
			ft.attach(newTab.fragment);
		}
		lastTab = newTab;
		if (newTab.fragment instanceof FragmentListener) {
			((FragmentListener) newTab.fragment).onFragmentReady(newTab.fragment);
		}
		return ft;
	}
}
