/*
 * Drains the client's send queue on its own thread and sends each Datagram through the shared
 * socket. Polling with a one-second timeout means running is rechecked at least once a second,
 * even when the queue is idle. Send failures are logged and the loop goes on.
 */
package com.eldanex.live.sdk.room.udp;

import java.net.DatagramPacket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.eldanex.live.lib.util.Logger;

public class UdpSendThread extends Thread {
	private static String threadName = "UdpSendThread";
	public AtomicBoolean running = new AtomicBoolean(true);
	private UdpSocketClient client;

	public void setUdpListener(UdpListener listener) {
		// send errors are only logged, no listener is notified
	}

	public UdpSendThread(UdpSocketClient client) {
		super("UdpSendThread");
		this.client = client;
	}

	@Override
	public void run() {
		BlockingQueue<Datagram> sendQueue = client.sendQueue;
		while (running.get()) {
			try {
				// The timeout bounds how long stopping can take while the queue is empty.
				Datagram data = sendQueue.poll(1000, TimeUnit.MILLISECONDS);
				// An item taken after stop is dropped unsent.
				if (running.get() == false) {
					break;
				}
				if (data != null) {
					// The whole data array is sent, so the caller must pass an array of exact
					// length, as toBytes does.
					DatagramPacket packet = new DatagramPacket(data.getData(),
							data.getData().length, data.getAddress(),
							data.getPort());
					client.socket.send(packet);
				}
			} catch (Exception e) {
				// a failed packet is logged and sending goes on
				Logger.error(threadName, e.toString());
			}
		}
		Logger.info("UdpSendThread","DVideoView UdpSendThread exit");

	}

}
