/*
 * On creation, records the main thread's description, publishes itself as the static instance and
 * installs CrashHandler as the default uncaught handler. It also starts InitThread, which fills
 * the static channel, device, version, network and country fields in the background, so they may
 * be unset until initialized is true. Errors passed to onError go to MobclickAgent and then
 * exitApp, which finishes all tracked activities before a delayed ExitRunnable.
 */
package com.eldanex.live.lib.widget.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.eldanex.live.lib.util.DeviceUtils;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.umeng.analytics.MobclickAgent;

public class BaseApplication extends MultiDexApplication implements ExceptionListener {

	private static BaseApplication instance = null;
	
	private Handler handler;

	public String mainThreadName;
	
	public static int sessionCount = 0;

	public static int timeoutSeconds = 15;

	public static String country;

	boolean initialized = false;

	public static BaseApplication getInstance(){
		return instance;
	}

	protected void setExceptionHandler(Thread.UncaughtExceptionHandler handler){
		Thread.setDefaultUncaughtExceptionHandler(handler);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Created on the main thread, so exitApp's delayed runnable runs there.
		handler = new Handler();
		initialized = false;
		Logger.debug("BaseApplication", "onCreate");
		// CrashHandler compares a crashing thread's toString against this to decide whether to
		// exit.
		mainThreadName = Thread.currentThread().toString();
		instance = this;
		(new InitThread(this)).start();
        MobclickAgent.setDebugMode(false);// 设置true为打开友盟调试模式
		setExceptionHandler(new CrashHandler(this));
	}


	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	public static String networkType;

	public void updateNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives "none" and Wi-Fi gives "wifi"; every other type, such as mobile
		// or ethernet, is reported as "3g".
		if (info == null) {
			networkType = "none";
		} else {
			int nType = info.getType();
			if (nType == ConnectivityManager.TYPE_WIFI) {
				networkType = "wifi";
			} else {
				networkType = "3g";
			}
		}
	}
	
	public void exitApp(){
		Logger.close();
		ActivityStack.finishAll();
		MobclickAgent.onKillProcess(this);
		handler.postDelayed(new ExitRunnable(this), 200);
	}
	
	public  static  String channel = null;
	public static String deviceId = null;
	public static String deviceInfo;
	public static String versionName;
	public static int oemId = 15;

	protected void initAppInfo() {
		// String concatenation turns a missing meta-data value into the text "null" rather than a
		// null field.
		channel =  ""
				+ KeyboardUtils.getMetaData(getApplicationContext(),
						"channel");
		deviceId = KeyboardUtils
				.getDeviceId(getApplicationContext());
		deviceInfo = DeviceUtils.getDeviceInfo(getInstance());
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error(e);
		}
		updateNetworkType();
		String language = getResources().getConfiguration().locale
				.getCountry();
		country = language;
	}

	@Override
	public void onError(Throwable e) {
		MobclickAgent.reportError(this, e);
		exitApp();
	}
}
