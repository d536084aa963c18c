/*
 * Handles a tap on a home banner image. If the tapped banner is not the pager's current item, the
 * tap only pages to it. On the current item, a non-empty url goes first to a WebCmdHandler backed
 * by the adapter's Activity. If that handler declines the url, http and https urls open in a web
 * view and any other scheme is ignored.
 */
package com.eldanex.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.model.BannerInfo;
import com.eldanex.live.sdk.web.WebCmdActivityHandler;
import com.eldanex.live.sdk.web.WebCmdHandler;
import com.eldanex.live.utils.UIUtils;

class HomeBannerClickListener implements View.OnClickListener {
	final HomeViewPagerAdapter adapter;
	final int position;
	final int index;
	final BannerInfo anchor;

	HomeBannerClickListener(HomeViewPagerAdapter adapter, int position,
			int index, BannerInfo anchor) {
		this.adapter = adapter;
		this.position = position;
		this.index = index;
		this.anchor = anchor;
	}

	@Override
	public void onClick(View v) {
		Logger.debug(HomeViewPagerAdapter.TAG, position + " " + index + " "
				+ adapter.viewPager.getCurrentItem());
		if (adapter.viewPager.getCurrentItem() != index) {
			adapter.viewPager.setCurrentItem(index);
		} else {
			if (!TextUtils.isEmpty(anchor.url)) {
				// 处理Url跳转
				WebCmdHandler webCmdHandler = new WebCmdHandler();
				webCmdHandler
						.setWebCmdHandler(new WebCmdActivityHandler(
								(Activity) adapter.context));
				if (!webCmdHandler.handleUrl(anchor.url)) {
					if (anchor.url.startsWith("http://")
							|| anchor.url.startsWith("https://")) {
						UIUtils.openWebView(adapter.context, anchor.url, true);
					}
				}
			}
		}
	}
}
