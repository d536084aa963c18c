/*
 * When run, this turns off the refreshing indicator of refreshView on the withdraw-record screen.
 */
package com.eldanex.live.ui.personal;

class RefreshStopTask implements Runnable {

    final PersonalWithdrawRecordActivity activity;

    RefreshStopTask(PersonalWithdrawRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshView.setRefreshing(false);
    }
}
