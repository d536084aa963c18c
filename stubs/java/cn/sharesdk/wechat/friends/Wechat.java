package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform: the name ShareSDK.getPlatform knows it by.
 */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
