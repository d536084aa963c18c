/*
 * Callback through which a recharge row reports its clicked IntRange item.
 */
package com.eldanex.live.adapter;

import com.eldanex.live.model.IntRange;

public interface OnRechargeItemListener {
    void onRechargeItemClick(IntRange range);
}
