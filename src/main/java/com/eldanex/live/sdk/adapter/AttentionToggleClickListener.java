/*
 * Handles a tap on a row's follow toggle. With no network it shows a toast and puts the toggle
 * back. Otherwise it reports the new checked state and the uid to the adapter's listener.
 */
package com.eldanex.live.sdk.adapter;

import android.view.View;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.StringIds;
import com.eldanex.live.sdk.bean.UserBean;

class AttentionToggleClickListener implements View.OnClickListener {

    /**
     * 关注事件
     */

    final AttentionFansListAdapter adapter;
    final AttentionViewHolder holder;
    final UserBean anchor;

    AttentionToggleClickListener(AttentionFansListAdapter adapter, AttentionViewHolder holder, UserBean anchor) {
        this.adapter = adapter;
        this.holder = holder;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        // 检查网络
        if (!KeyboardUtils.isNetworkAvailable(adapter.context)) {
            ToastUtils.showToast(adapter.context, StringIds.live_net_error);
            // By this point the click has already flipped the toggle, so it is reset from
            // anchor.isFollow, which this class never changes.
            holder.followToggle.setChecked(anchor.isFollow);
            return;
        }

        // 回调接口
        if (adapter.listener != null) {
            // isChecked here is the state after the tap. With no listener the toggle simply keeps
            // that state.
            adapter.listener.onFollowChanged(holder.followToggle.isChecked(), anchor.uid);
        }
    }
}
