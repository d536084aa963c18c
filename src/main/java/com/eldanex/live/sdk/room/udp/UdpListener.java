/*
 * Callbacks from UdpReceiveThread: the bytes of each received datagram, or a receive error with a
 * state code.
 */
package com.eldanex.live.sdk.room.udp;

public interface UdpListener {


	public void onPacket(byte[] data);


	public void onUdpError(int errno, Exception e);
}
