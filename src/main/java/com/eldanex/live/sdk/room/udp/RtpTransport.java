/*
 * Sends application data as RTP-style packets over a UdpSocketClient and passes received payloads
 * to a ReceiveListener. send builds a packet with a 16-byte header, which holds a zero-length
 * extension. When asked, it AES-encrypts the data, marks the packet with the padding flag and
 * appends a byte with the zero-fill count. Incoming datagrams arrive through onPacket from the
 * receive thread and are checked for size and header length. They are then routed by payload type
 * and padding flag. start must run before send, since send returns false without a socket. A
 * receive error stops the socket.
 */
package com.eldanex.live.sdk.room.udp;

import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Random;

import com.eldanex.crypto.CipherType;
import com.eldanex.live.lib.util.Logger;

public class RtpTransport implements UdpListener {

	private UdpSocketClient socket;
	private ReceiveListener listener;
	private Random random = new Random();
	/**
	 * Static, so all instances share one counter, and each new instance reseeds it.
	 */
	private static short sequence;

	public void setReceiveListener(ReceiveListener receiverListener) {
		listener = receiverListener;
	}

	public RtpTransport() {
		// Seed is in 0..0x7ffe, so the first nextSequence value is in 1..0x7fff.
		sequence = (short) random.nextInt(0x7fff);
	}

	public void start() {

		try {
			// A previous client is closed first so its threads stop.
			if (null != socket) {
				socket.close();
			}
			socket = new UdpSocketClient();
			byte[] raw = "{AES-KEY-PLACEHOLDER-0000-000000000000}".substring(0,
					16).getBytes();
			socket.cipher = CipherPacket.create(raw, CipherType.AES_C);
			socket.setUdpListener(this);
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		if (null != socket) {
			socket.close();
			// The listener is detached after close so the client no longer calls back into this
			// transport.
			socket.setUdpListener(null);
		}
	}

	private void logSection(byte[] buff, String msg, int len) {
		// no-op
	}

	public boolean send(byte[] data, String ip, int port, boolean encrypto,
			boolean alog) {
		if (null != socket && null != data) {
			int srcOff = 0;
			int srcLen = data.length;
			PacketHolder holder = new PacketHolder();
			RtpPacket packet = new RtpPacket(1560);
			holder.packet = packet;
			packet.setSequenceNumber(nextSequence());
			packet.setPayloadType(0x67);
			packet.setMarker(false);

			// A zero-length extension with no CSRCs makes the header 16 bytes, so data starts at
			// offset 16.
			packet.setExtension(true);
			packet.setExtensionProfile((short)0);
			packet.setExtensionLength((short)0);
			srcOff += packet.getHeaderLength();
			if (encrypto) {

				byte[] en;
				try {
					en = AesCipher.encrypt(data);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
				// One byte must stay free for the fill count. For example, 100 bytes encrypt to
				// 112; 16 + 112 = 128 < 1576, and byte 128 holds 12.
				if (en.length + srcOff >= packet.getBufferSize()) {
					return false;
				}
				System.arraycopy(en, 0, packet.getBuffer(), srcOff,
						en.length);
				// trailing byte: number of zero bytes added to fill the AES block
				packet.getBuffer()[srcOff + en.length] = (byte) (en.length - srcLen);

				// The padding flag tells dispatch on the receiving side to decrypt the payload.
				packet.setPadding(true);
				// The extra byte is the fill count that follows the ciphertext.
				packet.setPayloadLength((short) (en.length + 1));
			} else {
				// Unencrypted data has no trailing byte, so an exact fit is allowed.
				if (srcLen + srcOff > packet.getBufferSize()) {
					return false;
				}
				System.arraycopy(data, 0, packet.getBuffer(), srcOff, srcLen);
				packet.setPadding(false);
				packet.setPayloadLength((short) srcLen);
			}
			try {
				logSection(packet.getBuffer(), "head",
						packet.getHeaderLength());
				byte[] send = packet.toBytes();

				logSection(send, "engypt", send.length);
				// The packet is only queued here; UdpSendThread sends it later.
				socket.enqueue(send, InetAddress.getByName(ip), port);
				return true;
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return false;
	}

	@Override
	public void onPacket(byte[] data) {

		handlePacket(data);
	}

	@Override
	public void onUdpError(int errno, Exception e) {
		Logger.info("RtpTrans","DVideoView onUdpError close");
		stop();
	}

	/**
	 * Returns values in 1..0x7fff: on reaching 0x7fff the counter resets to 0 and then steps to 1,
	 * so it never returns 0 or a negative value.
	 */
	private short nextSequence() {
		if (sequence == 0x7fff) {
			sequence = 0;
		}
		sequence++;
		return sequence;
	}

	private void handlePacket(byte[] data) {
		// Anything shorter than the fixed 12-byte header or longer than the 1560-byte limit is
		// dropped.
		if (data.length < 12 || data.length > 1560) {
			return;
		}
		// The header length depends on the received flags and extension length field.
		RtpPacket packet = new RtpPacket(data, 1560, data.length);
		int playLoadLength = data.length - packet.getHeaderLength();

		if (playLoadLength < 1) {
			return;
		}
		int hLen = data.length - playLoadLength;
		// This catches headers computed too short, such as 0 after a failed extension read or a
		// negative extension length.
		if (hLen < 12) {
			return;
		}
		packet.setPayloadLength((short) playLoadLength);
		dispatch(packet);
	}

	private void dispatch(RtpPacket packet) {
		if (null != packet) {
			// Payload type 0x67 is the type send uses; any other type is passed through unchanged.
			if (packet.getPayloadType() != 0x67) {
				if (null != listener) {
					listener.onReceive(packet.getPayload());
				}
			} else {
				if (packet.hasPadding()) {
					byte[] payload = packet.getPayload();
					try {
						// The decrypted bytes go back through onPacket and are parsed again as a
						// whole packet; any exception is printed and the packet dropped.
						byte[] decrypt = AesCipher.decrypt(payload);
						onPacket(decrypt);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (null != listener) {
						listener.onReceive(packet.getPayload());
					}
				}
			}

		}

	}

}
