/*
 * Holds the mutable share type string and the fixed share channel names.
 */
package com.eldanex.live.sdk.room;

public class ShareConfig {

	public static String shareType = "share";// 分享类型

	public static final String[] shareChannels = new String[] { "WECHAT", "WECHAT_FRIENDS", "WEIBO", "QQ", "QZONE" };
	
}
