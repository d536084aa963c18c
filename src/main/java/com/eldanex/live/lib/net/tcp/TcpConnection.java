package com.eldanex.live.lib.net.tcp;

import com.eldanex.live.lib.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A TCP connection to host:port, off the caller's thread. It opens once a listener is set (so the
 * fields set before that apply); send queues bytes, which go out in order once it is open. Its
 * own threads call the listener: onReceiveData with each chunk read, onDisconnect when the open
 * connection ends, onError when it cannot be opened. After close the listener hears nothing.
 */
public class TcpConnection {

	private static final int CONNECT_TIMEOUT = 10000;

	/** Set by the RLSP connection (true); this connection has no off state. */
	public boolean enabled;

	/** Set by the RLSP connection (1); this connection has one mode. */
	public int mode;

	protected final String host;
	protected final int port;

	private volatile TcpListener listener;
	private volatile boolean closed;
	private boolean started;
	private Socket socket;
	private Thread writer;
	private final LinkedBlockingQueue<byte[]> outgoing = new LinkedBlockingQueue<byte[]>();

	public TcpConnection(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public synchronized void setTcpListener(TcpListener listener) {
		this.listener = listener;
		if (listener != null && !started && !closed) {
			started = true;
			writer = new Thread(new Runnable() {
				@Override
				public void run() {
					connectAndWrite();
				}
			}, "tcp " + host + ":" + port);
			writer.setDaemon(true);
			writer.start();
		}
	}

	public void send(byte[] data) {
		if (!closed && data != null) {
			outgoing.offer(data);
		}
	}

	public synchronized void close() {
		closed = true;
		listener = null;
		outgoing.clear();
		if (writer != null) {
			writer.interrupt();
		}
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	/** Socket options of the kind of connection, applied once it is open. */
	protected void configure(Socket socket) throws SocketException {
	}

	private void connectAndWrite() {
		Socket s = new Socket();
		try {
			synchronized (this) {
				if (closed) {
					return;
				}
				socket = s;
			}
			s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
			configure(s);
		} catch (IOException e) {
			Logger.info("TcpConnection", "connect " + host + ":" + port + " failed: " + e);
			TcpListener l = listener;
			if (!closed && l != null) {
				l.onError(-1, String.valueOf(e.getMessage()));
			}
			return;
		}
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				read();
			}
		}, "tcp read " + host + ":" + port);
		reader.setDaemon(true);
		reader.start();
		try {
			OutputStream out = s.getOutputStream();
			while (!closed) {
				byte[] data = outgoing.take();
				out.write(data);
				out.flush();
			}
		} catch (InterruptedException e) {
			// closed
		} catch (IOException e) {
			ended(-1, String.valueOf(e.getMessage()));
		}
	}

	private void read() {
		byte[] chunk = new byte[8192];
		try {
			InputStream in = socket.getInputStream();
			int n;
			while ((n = in.read(chunk)) > 0) {
				TcpListener l = listener;
				if (closed || l == null) {
					return;
				}
				l.onReceiveData(Arrays.copyOf(chunk, n));
			}
			ended(0, "closed by peer");
		} catch (IOException e) {
			ended(-1, String.valueOf(e.getMessage()));
		}
	}

	/** Reported once, and only for a connection that nobody closed. */
	private void ended(int code, String reason) {
		TcpListener l;
		synchronized (this) {
			l = listener;
			if (closed || l == null) {
				return;
			}
			closed = true;
			listener = null;
			if (writer != null) {
				writer.interrupt();
			}
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
		l.onDisconnect(code, reason);
	}
}
