/*
 * Builds the image pages of a banner carousel shown by a LoopViewPager. Each page is a
 * SimpleDraweeView that fills the pager; it is created once per page id, cached in imageViews and
 * re-added on later instantiations. With more than one banner, LoopPagerAdapterWrapper maps each
 * looped position to a page id and a real banner index, while a single banner uses the position as
 * is. Each view's HomeBannerClickListener receives the real index, so a tap can page to that
 * banner or open its url.
 */
package com.eldanex.live.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.eldanex.live.lib.widget.ui.LoopPagerAdapterWrapper;
import com.eldanex.live.lib.widget.ui.LoopViewPager;
import com.eldanex.live.lib.widget.ui.ViewPagerModify;
import com.eldanex.live.model.BannerInfo;

import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {
	public static final String TAG = HomeViewPagerAdapter.class
			.getSimpleName();
	Context context;
	LoopViewPager viewPager;

	private List<BannerInfo> banners;

	public HomeViewPagerAdapter(Context context, List<BannerInfo> items,
			LoopViewPager viewPager) {
		super();
		this.banners = items;
		this.context = context;
		this.viewPager = viewPager;
		// This is only an initial capacity for the banner count plus two; the SparseArray grows if
		// more page ids arrive.
		imageViews = new SparseArray<SimpleDraweeView>(items.size() + 2);
	}

	@Override
	public int getCount() {
		return banners.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removal uses the same page-id mapping as instantiateItem, so the cached view for that id
		// is the one taken out.
		final int pageId = banners.size() == 1 ? position
				: LoopPagerAdapterWrapper.getPageId(position);
		container.removeView(imageViews.get(pageId));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final int pageId;
		if (banners.size() != 1) {
			pageId = LoopPagerAdapterWrapper.getPageId(position);
			position = LoopPagerAdapterWrapper.getRealPosition(position);
		} else {
			pageId = position;
		}
		// A cached view is added back as it is, keeping the image and listener it got when it was
		// first built.
		SimpleDraweeView v = imageViews.get(pageId);

		if (v != null) {
			container.addView(v, 0);
		} else {
			BannerInfo banner = banners.get(position);

			v = new SimpleDraweeView(context);
			v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			v.setScaleType(ImageView.ScaleType.FIT_XY);
			v.setImageURI(Uri.parse(banners.get(position).img));
			GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(
					context.getResources());
			GenericDraweeHierarchy hierarchy = builder
					.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY).build();

			v.setHierarchy(hierarchy);

			imageViews.put(pageId, v);
			try {
				((ViewPagerModify) container).addView(v, 0);
			} catch (Exception e) {

			}

			v.setOnClickListener(new HomeBannerClickListener(this, pageId,
					position, banner));

		}
		return v;
	}

	/**
	 * State saving is disabled: saveState returns null and restoreState does nothing.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public void finishUpdate(View container) {
	}

	private SparseArray<SimpleDraweeView> imageViews;

}
