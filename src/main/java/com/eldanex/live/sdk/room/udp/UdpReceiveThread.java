/*
 * Runs a loop that blocks on the client's socket until a datagram arrives, copies it into an array
 * of its exact length and passes it to the listener. Any exception goes to onUdpError with
 * STATE_RECEIVE_ERROR, and the loop goes on while running is true. running is checked again after
 * each receive, so a datagram that arrives after stop is dropped.
 */
package com.eldanex.live.sdk.room.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.util.concurrent.atomic.AtomicBoolean;

import com.eldanex.live.lib.util.Logger;

public class UdpReceiveThread extends Thread {
	public AtomicBoolean running = new AtomicBoolean(true);
	private UdpSocketClient client;
	/**
	 * Received datagrams longer than 8 KiB are cut to this size by DatagramSocket.
	 */
	private final int bufferSize = 8 * 1024;
	private byte[] buffer = new byte[bufferSize];
	private int retryLimit = 10;
	private UdpListener listener;

	public UdpReceiveThread(UdpSocketClient client) {
		super("UdpReceiveThread");
		this.client = client;
	}

	/**
	 * Synchronized together with reportError, so the listener cannot be swapped while an error is
	 * being reported.
	 */
	public synchronized void setUdpListener(UdpListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		while (running.get()) {
			try {

				byte[] datagram = receivePacket();
				if (running.get() == false) {
					Logger.info("UdpReceiveThread","DVideoView UdpReceiveThread exit");
					break;
				}
				// Datagrams are dropped while no listener is set, such as between thread start and
				// setUdpListener.
				if (null != datagram) {
					if (null != listener) {
						listener.onPacket(datagram);
					}

				}
			} catch (Exception e) {
				reportError(e);
			}
		}
	}

	private synchronized void reportError(Exception e) {
		if (null != listener) {
			listener.onUdpError(UdpSocketClient.STATE_RECEIVE_ERROR, e);
		}
	}

	private byte[] receivePacket() throws IOException {
		DatagramPacket datagramPacket = new DatagramPacket(buffer,
				buffer.length);
		client.socket.receive(datagramPacket);
		// The copy is needed because the shared buffer is overwritten by the next receive.
		byte[] totalData = new byte[datagramPacket.getLength()];
		System.arraycopy(datagramPacket.getData(), 0, totalData, 0,
				datagramPacket.getLength());
		return totalData;
	}
}
