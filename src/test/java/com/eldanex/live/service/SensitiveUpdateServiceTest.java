/*
 * Checks that SensitiveUpdateService loads the server's sensitive words into the filter
 * CacheManager returns. The app is pointed at a local ApiServer and the filter's answer for one
 * phrase is read. The service is then created, and the test waits until that answer changes.
 */
package com.eldanex.live.service;

import static org.junit.Assert.assertFalse;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.utils.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class SensitiveUpdateServiceTest {

    @Test
    public void wordsFetchedFromTheServerReachTheFilter() throws Exception {
        ApiServer api = new ApiServer(0, "127.0.0.1", 0);
        api.start();
        try {
            // The app's API calls now go to this server's port; before the service runs, isValid
            // gives false for the phrase.
            ApiCalls.pointAppAt(api.getPort());
            assertFalse(CacheManager.getSensitiveWordFilter().isValid("a scam here"));

            Robolectric.buildService(SensitiveUpdateService.class).create();
            // Creating the service is enough to start the fetch; the test polls until isValid
            // turns true.
            ApiCalls.waitFor(() -> CacheManager.getSensitiveWordFilter().isValid("a scam here"));
        } finally {
            // The server is stopped even when the wait fails.
            api.stop();
        }
    }
}
