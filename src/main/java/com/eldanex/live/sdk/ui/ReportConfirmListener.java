/*
 * Handles the report prompt's buttons: only the positive button shows a success toast, through the
 * owning dialog's context.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

import com.eldanex.live.lib.widget.util.ToastUtils;

/**
 * 举报后点击确定监听器
 *
 */
class ReportConfirmListener implements DialogInterface.OnClickListener {

	final RoomUserInfoDialog owner;

	/** 构造 */
	ReportConfirmListener(RoomUserInfoDialog onwer) {
		this.owner = onwer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if( which == DialogInterface.BUTTON_POSITIVE ) {
			// 确定按钮
			ToastUtils.showToast(owner.getContext(), "举报成功，我们会继续妥善处理！");
		}
	}
}
