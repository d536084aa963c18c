/*
 * Default uncaught-exception handler that logs the throwable and waits two seconds. Only when the
 * crash happened on the thread recorded as the main thread does it pass the throwable to the
 * listener and call exitApp. Crashes on other threads are only logged here.
 */
package com.eldanex.live.lib.widget.app;

import com.eldanex.live.lib.util.Logger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	private ExceptionListener listener;
	
	public CrashHandler(ExceptionListener listener){
		this.listener = listener;
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable t) {
		Logger.error("DefaultExceptionHandler",t.toString());
		Logger.logException(t);
		saveCrashLog(t);
		try {
			Thread.sleep(2000);
		} catch(InterruptedException e){
			Logger.logException(e);
		}catch (Exception e) {
			Logger.logException(e);
		}
		handleUncaught(thread, t);
	}
	
	private void saveCrashLog(Throwable t) {
	}
	
	private void handleUncaught(Thread thread, Throwable t) {
		if(thread.toString() .equals(BaseApplication.getInstance().mainThreadName)){
			if(listener != null)
				listener.onError(t);
			BaseApplication.getInstance().exitApp();
		}
	}
}
