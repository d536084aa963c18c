package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WechatMoments platform: the name ShareSDK.getPlatform knows it by.
 */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
