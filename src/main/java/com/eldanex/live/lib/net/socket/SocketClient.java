package com.eldanex.live.lib.net.socket;

import com.eldanex.live.lib.net.tcp.TcpClient;

import java.net.Socket;
import java.net.SocketException;

/**
 * The navigate connection: a TcpClient that can send each request at once (no Nagle delay).
 */
public class SocketClient extends TcpClient {

	/** Small writes go out at once (TCP_NODELAY). */
	public boolean sendImmediately;

	public SocketClient(String host, int port) {
		super(host, port);
	}

	@Override
	protected void configure(Socket socket) throws SocketException {
		super.configure(socket);
		socket.setTcpNoDelay(sendImmediately);
	}
}
