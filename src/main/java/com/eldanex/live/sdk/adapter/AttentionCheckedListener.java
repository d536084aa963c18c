/*
 * Forwards one row's follow toggle change, with that row's user id, to the adapter's
 * AttentionActionListener. AttentionFansListAdapter2 installs a new instance on each bind, so
 * reports match the row shown.
 */
package com.eldanex.live.sdk.adapter;

import android.widget.CompoundButton;

import com.eldanex.live.sdk.bean.RankItem;

/**
 * 列表项'关注'ToggleButton点击的监听器
 */
class AttentionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final AttentionFansListAdapter2 adapter;
    final RankItem fan;


    AttentionCheckedListener(AttentionFansListAdapter2 adapter, RankItem anchor) {
        this.adapter = adapter;
        this.fan = anchor;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter.listener != null) {
            adapter.listener.onFollowChanged(isChecked, fan.userId);
        }
    }
}
