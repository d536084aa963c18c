package com.tencent.android.tpush;

/**
 * Stand-in for the XG push SDK's XGPushRegisterResult: the outcome of a registration.
 */
public class XGPushRegisterResult {
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
