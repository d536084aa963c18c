/*
 * Runs HTTP requests on a pool of four daemon threads and delivers each result as a model on the
 * EventBus. execute numbers the request and queues a RequestTask. The task calls send, which swaps
 * the host through the HttpConfig, adds the query or form body, the cookie and the headers, and
 * reads the UTF-8 body. A JSON answer fills the model, and any failure becomes an HttpError with
 * code -1; the model is posted either way. The config is read when send runs, not when the request
 * is queued.
 */
package com.eldanex.live.lib.net.http;

import com.eldanex.live.lib.bean.BaseBean;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.network.http.entity.HttpError;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.utils.StreamUtils;
import com.eldanex.live.lib.widget.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Sends the app's HTTP requests on worker threads. Each answer fills its model, which is then
 * posted on the EventBus, where the screens receive it by its type.
 */
public class HttpManager {

	private static final HttpManager instance = new HttpManager();

	/**
	 * Numbers start at 1 and only grow; the task never sees its own number.
	 */
	private final AtomicInteger sequence = new AtomicInteger();

	/**
	 * At most four requests run at once; the rest wait in the pool's queue.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerFactory());

	private HttpConfig httpConfig;

	private HttpManager() {
	}

	public static HttpManager getInstance() {
		return instance;
	}

	public void setHttpConfig(HttpConfig config) {
		httpConfig = config;
	}

	public HttpConfig getHttpConfig() {
		return httpConfig;
	}

	/**
	 * The URL as sent: a host that the config points elsewhere is replaced by that server.
	 */
	public String resolveUrl(String url) {
		try {
			URL target = new URL(url);
			String server = httpConfig == null ? null : httpConfig.getServerAddress(target.getHost());
			return server == null ? url : "http://" + server + target.getFile();
		} catch (MalformedURLException e) {
			// The text is returned as it is; when send opens it, the same failure ends up as an
			// error model.
			return url;
		}
	}

	/**
	 * Queues the request and returns its number; the model is posted when it is done.
	 */
	public int execute(boolean post, String url, Map<String, String> params, Map<String, String> headers, BaseBean model) {
		int id = sequence.incrementAndGet();
		executor.execute(new RequestTask(post, url, params, headers, model));
		return id;
	}

	private String send(boolean post, String url, Map<String, String> params, Map<String, String> headers) throws IOException {
		String query = encode(params);
		String target = resolveUrl(url);
		// A GET carries the params in the URL: a/x plus k=v gives a/x?k=v, and a/x?p=1 gives
		// a/x?p=1&k=v. A POST keeps them for the body.
		if (!post && query.length() > 0) {
			target += (target.indexOf('?') < 0 ? "?" : "&") + query;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
		InputStream in = null;
		try {
			// The setting is in seconds; both timeouts take milliseconds.
			conn.setConnectTimeout(BaseApplication.timeoutSeconds * 1000);
			conn.setReadTimeout(BaseApplication.timeoutSeconds * 1000);
			String cookie = httpConfig == null ? null : httpConfig.getCookie();
			if (cookie != null) {
				// The cookie goes in before the caller's headers, so a Cookie entry in headers
				// replaces it.
				conn.setRequestProperty("Cookie", cookie);
			}
			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					conn.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			if (post) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
				OutputStream out = conn.getOutputStream();
				out.write(query.getBytes("UTF-8"));
				out.close();
			}
			int status = conn.getResponseCode();
			// Every status but 200, even another 2xx, becomes an IOException, which run turns into
			// an error model.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at the end of the body, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0; ) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			// Runs on success and on failure alike, so no connection stays open.
			StreamUtils.closeQuietly(in);
			conn.disconnect();
		}
	}

	private static String encode(Map<String, String> params) throws IOException {
		StringBuilder query = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (query.length() > 0) {
					query.append('&');
				}
				// A null value is sent as an empty one: "k=".
				String value = param.getValue() == null ? "" : param.getValue();
				// Form encoding, so a space becomes "+" and "&" becomes "%26".
				query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
		}
		return query.toString();
	}

	private class RequestTask implements Runnable {
		private final boolean post;
		private final String url;
		private final Map<String, String> params;
		private final Map<String, String> headers;
		private final BaseBean model;

		RequestTask(boolean post, String url, Map<String, String> params, Map<String, String> headers, BaseBean model) {
			this.post = post;
			this.url = url;
			this.params = params;
			this.headers = headers;
			this.model = model;
		}

		@Override
		public void run() {
			try {
				// A body that is not a JSON object throws here and is handled like a network
				// failure.
				model.setResponse(new JSONObject(send(post, url, params, headers)));
			} catch (Exception e) {
				Logger.error("HttpManager", url, e);
				// Code -1 marks a request that got no usable answer; the message is the
				// exception's text.
				model.setErrorObject(HttpError.create(-1, e.toString()));
			}
			// Posted on the worker thread, so a subscriber that touches views has to ask EventBus
			// for the main thread.
			EventBusHelper.getInstance().post(model);
		}
	}

	private static class WorkerFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable task) {
			Thread thread = new Thread(task, "http");
			// Daemon threads do not keep the process alive on their own.
			thread.setDaemon(true);
			return thread;
		}
	}
}
