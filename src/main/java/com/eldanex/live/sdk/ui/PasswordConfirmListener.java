/*
 * Confirm handler for the room password prompt. A non-empty entry goes to the activity's
 * loginRoom. An empty one shows a toast, then 100 ms later RetryPasswordRunnable shows the room
 * dialog again.
 */
package com.eldanex.live.sdk.ui;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.sdk.StringIds;

class PasswordConfirmListener implements DialogInterface.OnClickListener {
    final RoomDialogFragment fragment;
    final int code;
    /**
     * code and password are not used for login. They are only carried so the retry can rebuild the
     * dialog with the same values.
     */
    final String password;

    PasswordConfirmListener(RoomDialogFragment fragment, int code, String password) {
        this.fragment = fragment;
        this.code = code;
        this.password = password;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String pwd = fragment.input.getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            // Requires fragment.activity to be non-null when the button is clicked.
            fragment.activity.loginRoom(pwd);
        } else {
            ToastUtils.showToast(fragment.getActivity(), StringIds.qiqi_room_pwd_not_be_empty, true);
            fragment.handler.postDelayed(new RetryPasswordRunnable(this), 100);
        }
    }
}
