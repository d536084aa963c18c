package com.eldanex.live.lib.net.tcp;

import java.net.Socket;
import java.net.SocketException;

/**
 * The room proxy's long-lived connection: a TcpConnection whose socket can keep itself alive.
 */
public class TcpClient extends TcpConnection {

	/** TCP keep-alive probes on the open socket. */
	public boolean keepAlive;

	/** Set by the callers (1); a TcpClient has one way of connecting. */
	public int connectType;

	public TcpClient(String host, int port) {
		super(host, port);
	}

	@Override
	protected void configure(Socket socket) throws SocketException {
		socket.setKeepAlive(keepAlive);
	}
}
