/*
 * When run, this reaches SettingActivity through the listener that created it and shows the
 * loading dialog.
 */
package com.eldanex.live.ui.personal;

class LogoutDelayTask implements Runnable {

    final LogoutClickListener parent;

    LogoutDelayTask(LogoutClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        parent.activity.showLoadingDialog();
    }
}
