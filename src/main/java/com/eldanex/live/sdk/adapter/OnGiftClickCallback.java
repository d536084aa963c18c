/*
 * Receives the GiftBean bound to a tapped gift cell and the clicked view.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

import com.eldanex.live.sdk.bean.GiftBean;

public interface OnGiftClickCallback {
    void onGiftClick(GiftBean gift, View v);

}
