package com.eldanex.live.lib.widget.app;

/**
 * Ends the app's process, the last step of BaseApplication.exitApp.
 */
class ExitRunnable implements Runnable {

	final BaseApplication application;

	ExitRunnable(BaseApplication application) {
		this.application = application;
	}

	@Override
	public void run() {
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}
