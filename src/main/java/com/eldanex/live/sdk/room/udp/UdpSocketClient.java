/*
 * Owns a DatagramSocket on a free local port and starts a receive thread and a send thread as soon
 * as it is built. enqueue adds datagrams to an unbounded queue that the send thread drains. close
 * signals both threads to stop, drops pending datagrams and closes the socket, which makes a
 * blocked receive throw.
 */
package com.eldanex.live.sdk.room.udp;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.eldanex.live.lib.util.Logger;

public class UdpSocketClient {
	public final static int STATE_RECEIVE_ERROR = 2;
	private UdpReceiveThread receiveThread = null;
	private UdpSendThread sendThread = null;
	public final BlockingQueue<Datagram> sendQueue = new LinkedBlockingQueue<Datagram>();
	public DatagramSocket socket;
	public CipherPacket cipher;

	public UdpSocketClient() throws SocketException {

		socket = new DatagramSocket();

		receiveThread = new UdpReceiveThread(this);
		// Threads start before any listener is set, so datagrams received until setUdpListener are
		// dropped.
		receiveThread.start();

		sendThread = new UdpSendThread(this);
		sendThread.start();

	}

	public void setUdpListener(UdpListener udpListener) {
		receiveThread.setUdpListener(udpListener);
		sendThread.setUdpListener(udpListener);
	}

	public void enqueue(byte[] data, InetAddress destinationIp, int destinationPort)
			throws InterruptedException {
			// LinkedBlockingQueue with no capacity limit, so put does not wait for room.
			sendQueue.put(new Datagram(data, destinationIp, destinationPort));
	}

	public void close() {
		Logger.info("UdpSocketClient","DVideoView UdpSocketClient close");
		if (null != receiveThread) {
			receiveThread.running.set(false);
		}

		if (null != sendThread) {
			sendThread.running.set(false);
		}
		// Datagrams still queued are discarded rather than sent.
		sendQueue.clear();
		if (!socket.isClosed()) {
			socket.close();
		}
	}

}
