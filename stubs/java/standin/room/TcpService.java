package standin.room;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the room servers (see RoomServers): the TCP side that navigate, RLSP and the room
 * proxy share. It listens on 127.0.0.1, reads each connection on its own thread into the
 * connection's buffer and lets the server cut its frames from there.
 *
 * @param <S> what the server keeps for a connection (its member or client)
 */
abstract class TcpService<S> {

	/** Frames longer than this close the connection. */
	private static final int MAX_BUFFER = 64 * 1024;

	private final ServerSocket server;
	private final Thread accept;
	private final Set<Conn<S>> conns = ConcurrentHashMap.newKeySet();

	TcpService(String name, int port) throws IOException {
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(RoomServers.HOST, port));
		accept = new Thread(this::acceptLoop, name);
		accept.setDaemon(true);
		accept.start();
	}

	int port() {
		return server.getLocalPort();
	}

	/** Returns once the port is free: the socket is let go by the accept that its close ends. */
	void stop() {
		try {
			server.close();
			accept.join();
		} catch (IOException e) {
			// already closed
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		for (Conn<S> c : conns) {
			c.close();
		}
	}

	/** Cuts and handles the whole frames held in c's buffer; a partial frame stays there. */
	abstract void received(Conn<S> c) throws IOException;

	/** The peer closed the connection or it failed. */
	void closed(Conn<S> c) {
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				socket.setTcpNoDelay(true);
				Conn<S> c = new Conn<S>(socket);
				conns.add(c);
				Thread reader = new Thread(() -> readLoop(c), Thread.currentThread().getName() + "-conn");
				reader.setDaemon(true);
				reader.start();
			} catch (IOException e) {
				// closed by stop(), or one failed accept
			}
		}
	}

	private void readLoop(Conn<S> c) {
		byte[] chunk = new byte[4096];
		try {
			InputStream in = c.socket.getInputStream();
			int n;
			while ((n = in.read(chunk)) > 0) {
				if (c.length + n > MAX_BUFFER) {
					break;
				}
				c.append(chunk, n);
				received(c);
			}
		} catch (IOException | RuntimeException e) {
			// the connection ends below
		} finally {
			c.close();
			conns.remove(c);
			closed(c);
		}
	}

	static final class Conn<S> {
		final Socket socket;
		byte[] buf = new byte[4096];
		int length;
		S state;

		Conn(Socket socket) {
			this.socket = socket;
		}

		synchronized void send(byte[] data) {
			try {
				socket.getOutputStream().write(data);
				socket.getOutputStream().flush();
			} catch (IOException e) {
				close();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}

		void append(byte[] data, int n) {
			if (length + n > buf.length) {
				buf = Arrays.copyOf(buf, Math.max(buf.length * 2, length + n));
			}
			System.arraycopy(data, 0, buf, length, n);
			length += n;
		}

		/** The next n bytes, which leave the buffer. */
		byte[] take(int n) {
			byte[] frame = Arrays.copyOf(buf, n);
			System.arraycopy(buf, n, buf, 0, length - n);
			length -= n;
			return frame;
		}
	}
}
