package com.eldanex.live;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * LiveApplication as the tests run it on the host: Robolectric leaves the application's native
 * library directory unset, which Fresco's SoLoader reads at LiveApplication's start; here it is
 * the directory the build puts the native stand-ins in, as on a device. After a test the JVM's
 * default exception handler, which BaseApplication sets to its CrashHandler, is given back.
 */
public class LiveTestApplication extends LiveApplication implements TestLifecycleApplication {
	private final Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();

	@Override
	public void onCreate() {
		getApplicationInfo().nativeLibraryDir = System.getProperty("java.library.path");
		super.onCreate();
	}

	@Override
	public void beforeTest(Method method) {
	}

	@Override
	public void prepareTest(Object test) {
	}

	@Override
	public void afterTest(Method method) {
		Thread.setDefaultUncaughtExceptionHandler(hostHandler);
	}
}
