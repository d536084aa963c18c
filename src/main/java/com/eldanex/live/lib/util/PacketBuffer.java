package com.eldanex.live.lib.util;

/**
 * A DataStream with one write per Java type: write(short) puts 2 bytes, write(int) 4,
 * write(long) 8 and write(byte) 1.
 */
public class PacketBuffer extends DataStream {

	public PacketBuffer() {
	}

	public PacketBuffer(byte[] data) {
		super(data);
	}

	public void writeBytes(byte[] b, int off, int len) {
		write(b, off, len);
	}

	public void write(byte v) {
		writeByte(v);
	}

	public void write(short v) {
		writeShort(v);
	}

	public void write(int v) {
		writeInt(v);
	}

	public void write(long v) {
		writeLong(v);
	}
}
