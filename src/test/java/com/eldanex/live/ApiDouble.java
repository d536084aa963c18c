package com.eldanex.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eldanex.live.lib.net.http.HttpManager;
import com.eldanex.live.request.LiveHttpConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * For the screens whose services the API stand-in does not serve: a server on 127.0.0.1 that the
 * live.server setting points every host at, answering each path (or "path?query" when put so) with
 * the JSON put for it and keeping the last request of each path ("METHOD query body").
 */
public final class ApiDouble {

    public final Map<String, String> answers = new ConcurrentHashMap<>();
    public final Map<String, String> received = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ApiDouble() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                received.put(path, exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                        + read(exchange.getRequestBody()));
                String query = exchange.getRequestURI().getRawQuery();
                String answer = answers.containsKey(path + "?" + query) ? answers.get(path + "?" + query) : answers.get(path);
                byte[] body = answer == null ? new byte[0] : answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        pointAppAt(server.getAddress().getPort());
    }

    /** What LiveApplication does through LiveSdkManager.setHttpConfig, for a server on this port. */
    public static void pointAppAt(int port) {
        System.setProperty(LiveHttpConfig.SERVER_PROPERTY, "127.0.0.1:" + port);
        HttpManager.getInstance().setHttpConfig(new LiveHttpConfig());
    }

    public void stop() {
        System.clearProperty(LiveHttpConfig.SERVER_PROPERTY);
        server.stop(0);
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
