/*
 * Carries one outgoing UDP payload with its destination address and port. UdpSocketClient.enqueue
 * creates one for each send, and UdpSendThread turns it into a DatagramPacket.
 */
package com.eldanex.live.sdk.room.udp;

import java.net.InetAddress;

public class Datagram {
	public byte[] getData() {
		return data;
	}

	public InetAddress getAddress() {
		return address;
	}

	/**
	 * Replaces only the destination address; the data and port stay as they were.
	 */
	public void setIp(InetAddress address) {
		this.address = address;
	}

	public int getPort() {
		return port;
	}

	public byte[] data;
	public InetAddress address;
	public int port;

	public Datagram(byte[] data, InetAddress address, int port) {
		super();
		this.data = data;
		this.address = address;
		this.port = port;
	}

}
