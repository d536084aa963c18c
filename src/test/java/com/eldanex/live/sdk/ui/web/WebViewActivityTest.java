/*
 * Drives WebViewActivity started with a url extra, as UIUtils.openWebView does. The first test
 * feeds command URLs to the WebViewClient the activity installed and checks what each one starts
 * or finishes. The second opens a foreign page and one of the app's own, then compares the cookies
 * CookieManager holds for each.
 */
package com.eldanex.live.sdk.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.sdk.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/** A web page as UIUtils.openWebView opens it, and the commands its links carry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class WebViewActivityTest {

    private static final String ABOUT = "http://page.livehost.example/app/about.html";
    private static final String LEVEL = "http://page.liveapp.example/app/level.html";

    /**
     * Builds the activity through its full lifecycle with the url extra, so the page is already
     * loading when it returns.
     */
    private static WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aPageOpensAndItsCommandsOpenAUrlAndClose() throws Exception {
        WebViewActivity activity = open(ABOUT);
        WebView page = (WebView) activity.findViewById(ViewIds.webview);
        // The page loaded is exactly the url extra.
        assertEquals(ABOUT, shadowOf(page).getLastLoadedUrl());

        // a link to another page (command 2, its URL in parameter 2)
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "guagua://qiqi::2::2:" + URLEncoder.encode(LEVEL, "UTF-8")));
        // A true return means the WebView does not load the command URL itself; instead the link
        // starts another WebViewActivity with the decoded URL. URLEncoder turned LEVEL's colons
        // and slashes into escapes, so the parameter holds no colon of its own.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(LEVEL, opened.getStringExtra("url"));
        // Opening a link leaves this page open.
        assertFalse(activity.isFinishing());

        // the close command (8)
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "guagua://qiqi::8"));
        // Command 8 finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSessionsCookiesGoToTheAppsOwnPagesAlone() {
        String elsewhere = "http://pages.elsewhere.test/offer.html";
        open(elsewhere);
        // getCookie returns null when no cookie is held for the URL, so the foreign host got none.
        assertNull(CookieManager.getInstance().getCookie(elsewhere));
        open(ABOUT);
        // The app's own page gets a cookie that carries the webToken.
        assertTrue(CookieManager.getInstance().getCookie(ABOUT).contains("webToken="));
    }
}
