package cn.sharesdk.tencent.qq;

/**
 * Stand-in for ShareSDK's QQ platform: the name ShareSDK.getPlatform knows it by.
 */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
