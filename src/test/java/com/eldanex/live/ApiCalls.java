package com.eldanex.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.request.LiveHttpConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Helpers of the tests that talk to an HTTP server on 127.0.0.1 (the API stand-in): pointing the
 * app's live.server setting at it, waiting for answers, and sending requests of the test itself.
 */
public final class ApiCalls {

    /** What LiveApplication does through LiveSdkManager.setHttpConfig, for a server on this port. */
    public static void pointAppAt(int port) {
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + port);
        HttpManager.getInstance().setHttpConfig(new LiveHttpConfig());
    }

    /** Runs the main looper, its clock going with the wall clock, until the condition holds (answers come on worker threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** A request of the test itself (as another user would send it) to a server on this port. */
    public static JSONObject post(int port, String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
        return new JSONObject(read(connection.getInputStream()));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toString("UTF-8");
    }
}
