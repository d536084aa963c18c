package com.eldanex.live.request;

import android.text.TextUtils;

import com.eldanex.live.lib.net.http.HttpConfig;
import com.eldanex.live.lib.widget.app.BaseApplication;
import com.eldanex.live.sdk.LiveSdkManager;

/**
 * The app's HTTP settings. The system property live.server (host:port) points every host that
 * the app names (those under .example: live.streamapp.example, api.example,
 * order.streamapp.example, live.example, the page.*.example pages, nav-service.example) at that
 * one server; unset, each host is reached as named.
 */
public class LiveHttpConfig implements HttpConfig {

    public static final String SERVER_PROPERTY = "live.server";

    @Override
    public String getServerAddress(String host) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || !isAppHost(host)) {
            return null;
        }
        return server;
    }

    /** Whether the host is one of the app's own (those under .example). */
    public static boolean isAppHost(String host) {
        return host != null && host.endsWith(".example");
    }

    /**
     * The same cookies that CustomWebView sets for the app's pages.
     */
    @Override
    public String getCookie() {
        LiveSdkManager sdk = LiveSdkManager.getInstance();
        return "did=" + BaseApplication.deviceId + "; oemid=" + BaseApplication.oemId + "; version="
                + BaseApplication.versionName + "; channel=" + BaseApplication.channel + "; userid=" + sdk.getUid()
                + "; openid=" + sdk.getOpenId() + "; meck=" + sdk.getMeck() + "; accesstoken=" + sdk.getAccessToken()
                + "; webToken=" + sdk.getWebToken();
    }
}
