/*
 * Callback receiving a throwable; CrashHandler passes main-thread crashes to it.
 */
package com.eldanex.live.lib.widget.app;

public interface ExceptionListener {
	
	void onError(Throwable e);

}
