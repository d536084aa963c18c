/*
 * Shows a fixed list of ViewGroup pages in a ViewPager and logs each position as a page is added.
 * Pages are added to the container on instantiate and removed on destroy, and each page is its own
 * key, so isViewFromObject compares by identity.
 */
package com.eldanex.live.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.lib.util.Logger;

import java.util.List;

public class HomePagerAdapter extends PagerAdapter {

	private List<ViewGroup> pages;

	public HomePagerAdapter(List<ViewGroup> pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Logger.debug("HomePagerAdapter", "position-->" + position);
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}
}
