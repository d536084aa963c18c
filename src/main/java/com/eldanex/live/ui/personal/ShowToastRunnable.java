package com.eldanex.live.ui.personal;

import com.eldanex.live.R;
import com.eldanex.live.lib.widget.util.ToastUtils;

/**
 * Wraps the poor-network toast as a Runnable so it can be posted and run later (a sex change made
 * offline).
 */
class ShowToastRunnable implements Runnable {

    final PersonalInfoModifyActivity activity;

    ShowToastRunnable(PersonalInfoModifyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        ToastUtils.showToast(activity, R.string.Network_bad);
    }
}
