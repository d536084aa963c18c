/*
 * Forwards a gift tap from a page's adapter: the gift goes to the page's GiftSelector callback as
 * the new selection, and the tapped view is marked selected in the adapter.
 */
package com.eldanex.live.sdk.ui;

import android.util.Log;
import android.view.View;

import com.eldanex.live.sdk.adapter.OnGiftClickCallback;
import com.eldanex.live.sdk.bean.GiftBean;

/**
 * 点击事件代理
 */
class GiftItemClickRelay implements OnGiftClickCallback {
    final GiftPageLayout layout;

    GiftItemClickRelay(GiftPageLayout giftPageLayout) {
        layout = giftPageLayout;
    }

    @Override
    public void onGiftClick(GiftBean gift, View giftView) {
        Log.d("GiftPageLayout", "CLASS GiftPageLayout,FUNC onGiftClick(),mGiftSelectListener:" + layout.callback);
        if (layout.callback != null) {
        }
        layout.callback.setSelectedGift(gift);
        layout.adapter.setSelectedItem(giftView);//点击后，该对象标记
    }
}
