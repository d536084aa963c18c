/*
 * Pages through a fixed list of prebuilt views in a ViewPager, adding a page to the container when
 * it is instantiated and removing it when it is destroyed. Each view is its own page key, so
 * isViewFromObject compares by identity.
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideVPAdapter extends PagerAdapter {

	private List<View> views;
	private Context context;

	public GuideVPAdapter(List<View> views, Context context) {
		this.views = views;
		this.context = context;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}
}
