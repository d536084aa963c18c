/*
 * Background thread that runs initAppInfo and sets initialized only after it returns without
 * throwing.
 */
package com.eldanex.live.lib.widget.app;

class InitThread extends Thread {
	final BaseApplication application;

	InitThread(BaseApplication application) {
		this.application = application;
	}

	@Override
	public void run() {
		application.initAppInfo();
		application.initialized = true;
	}
}
