/*
 * Views one byte array as an RTP-style packet. Byte 0 holds the version bits, padding flag (0x20),
 * extension flag (0x10) and CSRC count (low nibble), and byte 1 holds the marker bit and a 7-bit
 * payload type. Outgoing packets start from an empty buffer filled by setters, while incoming ones
 * wrap a received array. Header length is derived from the flags and the extension length field,
 * and toBytes cuts the buffer to that header plus payloadLength.
 */
package com.eldanex.live.sdk.room.udp;

import java.io.IOException;

public class RtpPacket {

	protected byte[] buffer;
	protected int bufferSize;
	protected int payloadLength;
	protected boolean outgoing;

	public RtpPacket() {
		// A capacity of 1152 gives a 1168-byte buffer.
		this(1152);
	}

	public RtpPacket(int length) {
		// Adds 12 bytes of fixed header and 4 of extension header; RtpTransport's 1560 gives 1576.
		bufferSize = (length + 12) + 4;
		buffer = new byte[bufferSize];
		outgoing = true;
		// 0xC0 sets the RTP version bits to 2 and clears padding, extension and CSRC count.
		buffer[0] = (byte) -64;
		payloadLength = 0;
	}

	public RtpPacket(byte[] data, int bufferSize, int payloadLength) {
		this.bufferSize = bufferSize;
		buffer = data;
		// The header length is read from the buffer, so the buffer must be assigned first; the
		// passed length is the whole datagram, so subtracting the header leaves the payload.
		this.payloadLength = payloadLength - getHeaderLength();
		outgoing = false;
	}

	public boolean hasPadding() {
		return (buffer[0] & 32) != 0;
	}

	public void setPadding(boolean set) {
		if (set) {
			buffer[0] = (byte) (buffer[0] | 32);
		} else {
			buffer[0] = (byte) (buffer[0] & 223);
		}
	}

	public void setMarker(boolean set) {
		if (set) {
			buffer[1] = (byte) (buffer[1] | 128);

		} else {
			buffer[1] = (byte) (buffer[1] & 0x7f);
		}
	}

	public int getPayloadType() {
		return buffer[1] & 0x7f;
	}

	public void setPayloadType(int payloadType) {
		// The first step keeps only the marker bit, and the OR adds the type; a value above 127
		// would also set the marker.
		buffer[1] = (byte) (buffer[1] & 128);
		buffer[1] = (byte) (buffer[1] | payloadType);

	}

	public void setSequenceNumber(short sequenceNumber) {
		ByteArrayUtils.writeShort(buffer, Short.valueOf(sequenceNumber), 2);
	}

	public int getCsrcCount() {
		return buffer[0] & 0xf;
	}

	public boolean hasExtension() {
		return (buffer[0] & 16) != 0;
	}

	public void setExtension(boolean set) {
		if (set) {
			buffer[0] = (byte) (buffer[0] | 16);
		} else {
			buffer[0] = (byte) (buffer[0] & 239);
		}
	}

	public void setExtensionProfile(short profile) {
		// The extension header follows the CSRC list, 4 bytes per CSRC after the 12 fixed bytes.
		ByteArrayUtils.writeShort(buffer, Short.valueOf(profile), 12 + (4 * getCsrcCount()));
	}

	public void setExtensionLength(short length) {
		ByteArrayUtils.writeShort(buffer, Short.valueOf(length), 14 + (4 * getCsrcCount()));
	}

	/**
	 * With no extension this is 12 + 4 per CSRC. With one, it is 16 + 4 per CSRC plus the
	 * little-endian extension length, used as a byte count. A zero-length extension with no CSRCs
	 * gives 16, and a failed read leaves 0.
	 */
	public int getHeaderLength() {
		int reuslt = 0;
		if (!hasExtension()) {
			reuslt =  12 + (4 * getCsrcCount());
			
		} else {
			try {
				reuslt = 16 + (4 * getCsrcCount()) + ByteArrayUtils.readShort(buffer, 14 + (4 * getCsrcCount()));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return reuslt;
	}

	public int getPayloadLength() {
		return payloadLength;
	}

	public void setPayloadLength(short payloadLength) {
		this.payloadLength = payloadLength;
	}

	public byte[] getPayload() {
		int payloadOffset = getHeaderLength();
		// The payload runs to the end of the array and ignores payloadLength; for a received
		// packet the array is exactly the datagram.
		int payloadLength = buffer.length - payloadOffset;
		byte[] payload = new byte[payloadLength];
		System.arraycopy(buffer, payloadOffset, payload, 0, payloadLength);
		return payload;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	public int getPacketLength() {
		return getHeaderLength() + getPayloadLength();
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public byte[] toBytes() {
		// Must fit within the buffer, or arraycopy throws.
		int length = getPacketLength();
		byte[] out = new byte[length];
		System.arraycopy(buffer, 0, out, 0, length);
		return out;
	}
}
