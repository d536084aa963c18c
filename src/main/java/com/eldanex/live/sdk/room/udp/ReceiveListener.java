/*
 * Callback through which RtpTransport hands each dispatched payload to its user.
 */
package com.eldanex.live.sdk.room.udp;

public interface ReceiveListener {
	public void onReceive(byte[]data);
}
