package com.tencent.android.tpush;

/**
 * Stand-in for the XG push SDK's XGPushShowedResult: a notification the push service showed.
 */
public class XGPushShowedResult {
    private final String content;
    private final String customContent;

    XGPushShowedResult(String content, String customContent) {
        this.content = content;
        this.customContent = customContent;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
