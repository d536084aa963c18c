package standin.api;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.api.ApiServer.ApiError;

/**
 * Stand-in for the app's HTTP API (see ApiServer): one request, with its parameters (query, form
 * body, or the text parts of a multipart body, whose values the app URL-encodes), its file part,
 * its cookies, and the user who sends it.
 * <p>
 * The caller is named by its webToken, else by its QQ open id (with its access token when one is
 * sent), else by its user id (userid, uid or user_id), each taken from the parameters or else
 * from the cookies (userid, openid, accesstoken, webToken, as the app's web view sets them). A
 * token or open id that names no one is answered 200300; a user id that names no one is an
 * unknown user.
 */
final class Call {

	private final ApiServer server;
	final Map<String, String> params = new HashMap<>();
	final Map<String, String> cookies = new HashMap<>();
	/** the first file part of a multipart body, or null */
	byte[] file;
	final String path;
	/** host[:port] that the request was sent to */
	final String host;

	Call(ApiServer server, HttpExchange exchange) throws IOException {
		this.server = server;
		path = exchange.getRequestURI().getPath();
		String host = exchange.getRequestHeaders().getFirst("Host");
		this.host = host == null ? ApiServer.HOST + ":" + server.getPort() : host;
		decode(exchange.getRequestURI().getRawQuery());
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookie != null) {
			for (String pair : cookie.split(";")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
				}
			}
		}
		byte[] body = readAll(exchange.getRequestBody());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			multipart(body, type.substring(type.indexOf("boundary=") + 9));
		} else if (body.length > 0) {
			decode(new String(body, StandardCharsets.UTF_8));
		}
	}

	private void decode(String form) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			params.put(urlDecode(key), eq < 0 ? "" : urlDecode(pair.substring(eq + 1)));
		}
	}

	private static String urlDecode(String text) {
		return URLDecoder.decode(text, StandardCharsets.UTF_8);
	}

	/** Parts are "--boundary\r\n", headers, "\r\n\r\n", content, "\r\n"; the last "--boundary--". */
	private void multipart(byte[] body, String boundary) {
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int headers = start + delimiter.length + 2;
			int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headers);
			int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
			if (next < 0 || blank < 0 || blank > next) {
				return;
			}
			String head = new String(body, headers, blank - headers, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, blank + 4, next);
			int name = head.indexOf("name=\"");
			if (head.contains("filename=")) {
				if (file == null) {
					file = content;
				}
			} else if (name >= 0) {
				String key = head.substring(name + 6, head.indexOf('"', name + 6));
				params.put(key, urlDecode(new String(content, StandardCharsets.UTF_8)));
			}
			start = next + 2;
		}
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** The parameter, or "" when it is not sent. */
	String param(String name) {
		String value = params.get(name);
		return value == null ? "" : value.trim();
	}

	/** The parameter, else the cookie of that name, or "". */
	private String session(String name) {
		String value = param(name);
		if (value.isEmpty() && cookies.containsKey(name)) {
			value = urlDecode(cookies.get(name));
		}
		return value;
	}

	long number(String name) throws ApiError {
		try {
			return Long.parseLong(param(name));
		} catch (NumberFormatException e) {
			throw new ApiError(CgiApi.BAD_REQUEST, "bad or missing " + name);
		}
	}

	long number(String name, long otherwise) {
		try {
			return Long.parseLong(param(name));
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** The user whose id is the parameter. */
	Store.User user(String name) throws ApiError {
		Store.User user = server.store.users.get(number(name));
		if (user == null) {
			throw new ApiError(CgiApi.UNKNOWN_USER, "no such user: " + param(name));
		}
		return user;
	}

	/** The user who sends the request (see the class comment). */
	Store.User caller() throws ApiError {
		String token = session("webToken");
		if (!token.isEmpty()) {
			return signedIn(server.store.byToken.get(token));
		}
		String openId = session("openid");
		if (!openId.isEmpty()) {
			Store.User user = signedIn(server.store.byOpenId.get(openId));
			String access = session("accesstoken").isEmpty() ? session("access_token") : session("accesstoken");
			if (!access.isEmpty() && !access.equals(user.accessToken)) {
				throw new ApiError(ApiServer.TOKEN_INVALID, "access token is not valid");
			}
			return user;
		}
		for (String name : new String[] { "userid", "uid", "user_id" }) {
			String uid = session(name);
			if (!uid.isEmpty()) {
				params.put(name, uid);
				return user(name);
			}
		}
		throw new ApiError(ApiServer.TOKEN_INVALID, "not signed in");
	}

	/** The caller, or null when the request names no one. */
	Store.User callerOrNull() {
		try {
			return caller();
		} catch (ApiError e) {
			return null;
		}
	}

	private static Store.User signedIn(Store.User user) throws ApiError {
		if (user == null) {
			throw new ApiError(ApiServer.TOKEN_INVALID, "token is not valid");
		}
		return user;
	}
}
