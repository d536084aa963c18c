/*
 * Process-wide gift cache reached through getInstance, which returns the single instance built by
 * GiftCacheHolder. getGifts returns the live list, so whatever callers add to it is what lookups
 * see. Lookups scan the list in order and compare baseGoodId as strings.
 */
package com.eldanex.live.sdk.player;

import java.util.ArrayList;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.bean.GiftBean;
import com.eldanex.live.sdk.request.RoomRequest;

/**
 * 礼物缓存
 */
public class GiftCache {

	private ArrayList<GiftBean> gifts = new ArrayList<GiftBean>();

	private RequestQueue requestQueue;

	/**
	 * Needs LiveSdkManager to hold its Application already, because the instance is built on the
	 * first getInstance call.
	 */
	GiftCache() {
		requestQueue = Volley.newRequestQueue(LiveSdkManager.getInstance().getApplication());
	}

	public static final GiftCache getInstance() {
		return GiftCacheHolder.instance;
	}

	public ArrayList<GiftBean> getGifts() {
		return gifts;
	}

	public void loadGifts() {
		// Only issues the gift list request; this class does not fill gifts itself.
		new RoomRequest().getGiftList();
	}

	public GiftBean findGiftById(int giftId) {
		// Example: id 42 is looked up as the string "42".
		return findGiftByKey(giftId + "");
	}

	/**
	 * 根据礼物ID 找到Gift对象
	 */
	public GiftBean findGiftByKey(String giftId) {

		for(GiftBean bean: gifts) {
			// Each cached gift needs a non-null baseGoodId; the first match wins, and null is
			// returned when none matches.
			if (bean.baseGoodId.equals(giftId)) {
				return bean;
			}
		}
		return null;
	}
}
