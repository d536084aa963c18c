package com.eldanex.live.lib.net.tcp;

/**
 * What a TcpConnection tells its owner. One listener under two sets of method names: the room
 * proxy and navigate implement onReceiveData / onDisconnect / onError, the RLSP connection
 * onBytesReceived / onDisconnected / onConnectError; each name hands over to its pair, so an owner
 * implements one set and hears every call.
 */
public interface TcpListener {

	/** Bytes as read from the socket: a chunk can end inside a frame or hold several. */
	default void onReceiveData(byte[] data) {
		onBytesReceived(data);
	}

	default void onBytesReceived(byte[] data) {
		onReceiveData(data);
	}

	/** The open connection ended: closed by the server (code 0) or failed (code -1). */
	default void onDisconnect(int code, String reason) {
		onDisconnected(code, reason);
	}

	default void onDisconnected(int code, String reason) {
		onDisconnect(code, reason);
	}

	/** The connection could not be opened. */
	default void onError(int code, String reason) {
		onConnectError(code, reason);
	}

	default void onConnectError(int code, String reason) {
		onError(code, reason);
	}
}
