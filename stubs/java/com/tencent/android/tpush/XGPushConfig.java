package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for the XG push SDK's XGPushConfig. The stand-in writes no debug log, so there is
 * nothing to switch.
 */
public class XGPushConfig {
    public static void enableDebug(Context context, boolean enable) {
    }
}
