package standin.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's HTTP API: one server on this machine (127.0.0.1) that serves the paths
 * of every host the app names (live.streamapp.example and api.example /cgi/..., order.streamapp
 * .example /withdraw/... and /pay/..., live.example's head-image upload, the page.*.example web
 * pages) on one port, which the app's one host setting (live.server) points at. It answers from
 * the state it keeps (Store) in the shapes the app's models read: {code, msg, ...fields} for
 * the /cgi/ models, {code, msg, rs: {...}} for the order host's, an error as {code, msg} (200300
 * a token that is not valid). getLogicServer names the room-proxy stand-in, whose address is
 * given at the start.
 * <p>
 * Start: {@code standin.api.ApiServer PORT [PROXYHOST:PROXYPORT]}; port 0 takes a free port, the
 * room proxy defaults to 127.0.0.1:7303 (standin.room's).
 */
public final class ApiServer {

	static final String HOST = "127.0.0.1";

	/** The error code of a token (webToken, or open id and access token) that is not valid. */
	static final int TOKEN_INVALID = 200300;

	/** The room servers' side of an admin operation. */
	public interface RoomAdmin {
		/** Kicks (type 0) or silences (type 1) target in the room; 0 when done. */
		int operate(int type, long roomId, long managerId, long targetUid);
	}

	/** How an endpoint's answer is wrapped. */
	enum Envelope {
		/** {code, msg, ...fields}: the sdk beans and the /cgi/ models */
		FIELDS,
		/** {code, msg, rs: {...}}: model/JsonModel */
		RS,
		/** the fields alone: a success carries no code */
		BARE,
		/** {retcode, result: {...}}: the head-image upload */
		UPLOAD
	}

	interface Endpoint {
		/** A Map in the endpoint's envelope, a String of HTML or a byte[] image. */
		Object answer(Call call) throws ApiError;
	}

	static final class ApiError extends Exception {
		final int code;

		ApiError(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private static final class Route {
		final Envelope envelope;
		final Endpoint endpoint;

		Route(Envelope envelope, Endpoint endpoint) {
			this.envelope = envelope;
			this.endpoint = endpoint;
		}
	}

	final Store store = new Store();
	final String proxyHost;
	final int proxyPort;
	RoomAdmin roomAdmin;
	private final HttpServer server;
	private final Map<String, Route> routes = new HashMap<>();

	public ApiServer(int port, String proxyHost, int proxyPort) throws IOException {
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
		server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
		server.createContext("/", this::handle);
		new CgiApi(this).register();
		new OrderApi(this).register();
		new Pages(this).register();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Where admin operations go on to the room servers; unset, they are only recorded. */
	public void setRoomAdmin(RoomAdmin roomAdmin) {
		synchronized (store) {
			this.roomAdmin = roomAdmin;
		}
	}

	/**
	 * A gift sent in a room (the room servers' call): moves its price from the sender's coins to
	 * the receiver's diamonds and contribution rank, and gives the sender experience; gift 0 moves
	 * count coins (a fly-screen line). Returns 0, or the error code when a user or the gift is
	 * unknown or the coins don't reach.
	 */
	public int giveGift(long fromUid, long toUid, int giftId, int count) {
		synchronized (store) {
			Store.User from = store.users.get(fromUid);
			Store.User to = store.users.get(toUid);
			Store.Gift gift = store.gift(giftId);
			if (from == null || to == null) {
				return CgiApi.UNKNOWN_USER;
			}
			long cost = giftId == 0 ? count : gift == null ? -1 : (long) gift.price * count;
			if (cost <= 0) {
				return CgiApi.BAD_REQUEST;
			}
			return store.spend(from, to, cost) ? 0 : CgiApi.NO_COINS;
		}
	}

	/** The login code last texted to the phone and not yet used, or null: the stand-in sends no texts. */
	public String textedCode(String phone) {
		synchronized (store) {
			return store.codes.get(phone);
		}
	}

	/** Serves path; a path ending in '/' serves every path under it. */
	void on(String path, Envelope envelope, Endpoint endpoint) {
		routes.put(path, new Route(envelope, endpoint));
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			Route route = routes.get(path);
			if (route == null && path.lastIndexOf('/') > 0) {
				route = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
			}
			if (route == null) {
				send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
				return;
			}
			Call call = new Call(this, exchange);
			Object answer;
			synchronized (store) {
				try {
					answer = wrap(route.envelope, route.endpoint.answer(call));
				} catch (ApiError e) {
					answer = error(route.envelope, e);
				}
			}
			if (answer instanceof byte[]) {
				send(exchange, 200, "image/jpeg", (byte[]) answer);
			} else if (answer instanceof String) {
				send(exchange, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			exchange.close();
		}
	}

	private static Object wrap(Envelope envelope, Object fields) {
		if (!(fields instanceof Map) || envelope == Envelope.BARE) {
			return fields;
		}
		Map<String, Object> answer = new LinkedHashMap<>();
		if (envelope == Envelope.UPLOAD) {
			answer.put("retcode", 0);
			answer.put("result", fields);
			return answer;
		}
		answer.put("code", 0);
		answer.put("msg", "");
		if (envelope == Envelope.RS) {
			answer.put("rs", fields);
		} else {
			@SuppressWarnings("unchecked")
			Map<String, Object> map = (Map<String, Object>) fields;
			answer.putAll(map);
		}
		return answer;
	}

	private static Object error(Envelope envelope, ApiError e) {
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put(envelope == Envelope.UPLOAD ? "retcode" : "code", e.code);
		answer.put("msg", e.getMessage());
		return answer;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		String proxy = args.length > 1 ? args[1] : HOST + ":7303";
		int colon = proxy.lastIndexOf(':');
		ApiServer server = new ApiServer(port, proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1)));
		server.start();
		System.out.println("api stand-in on " + HOST + ":" + server.getPort() + ", room proxy " + proxy);
		Thread.currentThread().join();
	}
}
