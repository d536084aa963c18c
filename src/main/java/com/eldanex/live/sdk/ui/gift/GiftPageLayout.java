package com.eldanex.live.sdk.ui.gift;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.ColorRes;
import com.eldanex.live.sdk.DrawableRes;
import com.eldanex.live.sdk.IdRes;
import com.eldanex.live.sdk.LayoutIds;
import com.eldanex.live.sdk.adapter.GiftPageAdapter;
import com.eldanex.live.sdk.adapter.GiftPageViewHolder;
import com.eldanex.live.sdk.bean.GiftBean2;

import java.util.List;

/**
 * One page of the gift picker, showing its gifts in a four-column grid.
 */
public class GiftPageLayout extends FrameLayout {

	private Context context;
	GiftPageCallback callback;
	private RecyclerView recyclerView;
	private GiftPageAdapter adapter;
	private List<GiftBean2> gifts;
	private int pageIndex;
	private final String logTag = "GiftPageLayout";

	public GiftPageLayout(Context context) {
		super(context);
		initView(context);
	}

	public GiftPageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(LayoutIds.li_layout_gift_page, this);
		recyclerView = (RecyclerView) view.findViewById(IdRes.rv_gift_page);
	}

	/**
	 * The adapter is built only on the first call, from that first list. Later calls update the
	 * page index, stored list and callback, but not the adapter's data.
	 */
	public void setPageData(List<GiftBean2> gifts, int pageIdx, GiftPageCallback callback) {
		pageIndex = pageIdx;
		this.gifts = gifts;
		if (adapter == null) {
			adapter = new GiftPageAdapter(context, this.gifts);
		}
		this.callback = callback;
		adapter.setOnGiftClickCallBack(new PageGiftClickListener(this));
		recyclerView.setAdapter(adapter);
		// A new four-column grid manager is set on every call.
		final GridLayoutManager glm = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(glm);
	}

	/**
	 * Does nothing without an adapter, for pos outside 0 to adapter.a() - 1, or when
	 * recyclerView.c(pos) gives null.
	 */
	public void setItemSelected(int pos, boolean isSelect) {
		Logger.log("GiftPageLayout", "setItemSelect() page index " + pageIndex + ", pos = " + pos + ", isSelect = " + isSelect);
		if (adapter == null) {
			return;
		}
		if (pos < 0 || pos > adapter.a() - 1) {
			return;
		}
		GiftBean2 gift = adapter.getItem(pos);
		GiftPageViewHolder holder = (GiftPageViewHolder) recyclerView.c(pos);
		if (holder != null) {
			// Type 0 gifts also switch the combo icon and animate their image; other types change
			// only colours.
			if (gift.type == 0) {
				Animatable animatable = null;
				if (holder.giftImage.getController() != null) {
					animatable = holder.giftImage.getController().k();
				}
				if (isSelect) {
					holder.itemBackground.setBackgroundColor(getResources().getColor(ColorRes.P30_BLACK));
					holder.comboIcon.setImageResource(DrawableRes.li_gift_dialog_icon_lianji_checked);
					holder.giftName.setTextColor(getResources().getColor(ColorRes.app_red));
					holder.giftPrice.setTextColor(0x4cd83a51);
					// With an animation, it is started; otherwise a new controller is built from
					// gift.imageUrl, passing true.
					if (animatable != null) {
						animatable.start();
					} else {
						com.facebook.imagepipeline.l.b_2 imageRequest = com.facebook.imagepipeline.l.e.a(Uri.parse(gift.imageUrl)).a(com.facebook.imagepipeline.l.c_2.SMALL).l();
						com.facebook.drawee.c.a_2 controller = com.facebook.drawee.a.a.a_2.a().a(true).b(imageRequest).h();
						holder.giftImage.setController(controller);
					}
				} else {
					// 0x00000000 is fully transparent, which clears the selected background.
					holder.itemBackground.setBackgroundColor(0x00000000);
					holder.comboIcon.setImageResource(DrawableRes.li_gift_dialog_icon_lianji_unchecked);
					holder.giftName.setTextColor(getResources().getColor(ColorRes.white));
					holder.giftPrice.setTextColor(getResources().getColor(ColorRes.P30_WHITE));
					// With an animation, it is stopped; otherwise a new controller is built from
					// gift.imageUrl, passing false.
					if (animatable != null) {
						animatable.stop();
					} else {
						com.facebook.imagepipeline.l.b_2 imageRequest = com.facebook.imagepipeline.l.e.a(Uri.parse(gift.imageUrl)).a(com.facebook.imagepipeline.l.c_2.SMALL).l();
						com.facebook.drawee.c.a_2 controller = com.facebook.drawee.a.a.a_2.a().a(false).b(imageRequest).h();
						holder.giftImage.setController(controller);
					}
				}
			} else {
				if (isSelect) {
					holder.itemBackground.setBackgroundColor(getResources().getColor(ColorRes.P30_BLACK));
					holder.giftName.setTextColor(getResources().getColor(ColorRes.app_red));
					holder.giftPrice.setTextColor(0x4cd83a51);
				} else {
					holder.itemBackground.setBackgroundColor(0x00000000);
					holder.giftName.setTextColor(getResources().getColor(ColorRes.white));
					holder.giftPrice.setTextColor(getResources().getColor(ColorRes.P30_WHITE));
				}
			}
		}

	}
}
