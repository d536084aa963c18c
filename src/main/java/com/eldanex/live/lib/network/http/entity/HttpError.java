package com.eldanex.live.lib.network.http.entity;

/**
 * Why a request failed: the code of an error answer (200300 is a token that is no longer valid),
 * or a code below 0 when no answer came.
 */
public class HttpError {

	public final int code;

	public final String message;

	public HttpError(int code, String message) {
		this.code = code;
		this.message = message == null ? "" : message;
	}

	public static HttpError create(int code, String message) {
		return new HttpError(code, message);
	}

	public static HttpError fromCode(int code) {
		return new HttpError(code, "");
	}

	@Override
	public String toString() {
		return "HttpError " + code + ": " + message;
	}
}
