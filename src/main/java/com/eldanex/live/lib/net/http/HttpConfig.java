package com.eldanex.live.lib.net.http;

/**
 * The app's settings for its HTTP requests (LiveSdkManager.setHttpConfig).
 */
public interface HttpConfig {

	/**
	 * The server (host:port) that a request to this host goes to instead, or null to go to the
	 * host itself.
	 */
	String getServerAddress(String host);

	/**
	 * The Cookie header that every request carries (the app and its signed-in user), or null.
	 */
	String getCookie();
}
