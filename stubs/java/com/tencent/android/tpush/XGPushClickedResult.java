package com.tencent.android.tpush;

/**
 * Stand-in for the XG push SDK's XGPushClickedResult: a click on a pushed notification.
 */
public class XGPushClickedResult {
    private final String customContent;

    XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
