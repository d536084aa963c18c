/*
 * Confirms a report from RoomUserInfoDialog2. On the positive button (-1) it shows a toast and
 * sends the report for the dialog's userId and the room's id; any other button does nothing.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;

import com.eldanex.live.lib.widget.util.ToastUtils;

class ReportConfirmListener2 implements DialogInterface.OnClickListener {
	
	final RoomUserInfoDialog2 dialog;
	
	ReportConfirmListener2(RoomUserInfoDialog2 dialog) {
		this.dialog = dialog;

	}
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		if (which == -1) {
			ToastUtils.showToast(dialog.getContext(), "举报成功，我们会继续妥善处理！");
			dialog.roomUserApi.reportUser(dialog.userId,dialog.room.getRoomId());
		}
	}

}
