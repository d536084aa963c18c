/*
 * Holder for one RtpPacket, whose field RtpTransport.send sets as it builds a packet.
 */
package com.eldanex.live.sdk.room.udp;

public class PacketHolder {
	public RtpPacket packet;
	
	
	public PacketHolder() {
		super();
	}
}
