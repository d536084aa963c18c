/*
 * Click listener for a gift cell that passes the bound GiftBean and the clicked view to the
 * adapter's OnGiftClickCallback.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.bean.GiftBean;

import java.lang.ref.WeakReference;

class OnGiftClickListener implements View.OnClickListener {

    /**
     * Weak reference, so a holder's listener does not keep its adapter reachable. Once the adapter
     * is collected, clicks do nothing.
     */
    private WeakReference<GiftAdapter> mGiftAdapter;
    /**
     * Set by GiftAdapter on each bind; null until the first bind.
     */
    GiftBean gift;

    public OnGiftClickListener(GiftAdapter adapter) {
        mGiftAdapter = new WeakReference<GiftAdapter>(adapter);
    }

    @Override
    public void onClick(View v) {
        Logger.log("GiftAdapter", "CLASS GiftAdapter,FUNC OnGiftClickListener.onClick(),mGiftAdapter().get():" + mGiftAdapter.get());
        if (mGiftAdapter.get() != null) {
            Logger.log("GiftAdapter", "CLASS GiftAdapter,FUNC OnGiftClickListener.onClick(),mGiftAdapter().get().giftClickCallBack:" + mGiftAdapter.get().giftClickCallBack);

            if (mGiftAdapter.get().giftClickCallBack != null) {
                mGiftAdapter.get().giftClickCallBack.onGiftClick(gift, v);
            }
        }
    }

}
