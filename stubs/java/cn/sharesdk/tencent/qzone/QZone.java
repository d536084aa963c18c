package cn.sharesdk.tencent.qzone;

/**
 * Stand-in for ShareSDK's QZone platform: the name ShareSDK.getPlatform knows it by.
 */
public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
