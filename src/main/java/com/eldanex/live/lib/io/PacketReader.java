package com.eldanex.live.lib.io;

import java.io.EOFException;

/**
 * Reads the fields of a room-protocol packet in order. Numbers are little-endian (low byte
 * first), as the servers write them; reading past the end throws EOFException.
 */
public class PacketReader {

	protected byte[] buf;

	/** Bytes held; reads stop here. */
	protected int count;

	/** Next byte to read. */
	protected int pos;

	public PacketReader(byte[] data) {
		buf = data;
		count = data.length;
	}

	private void need(int n) throws EOFException {
		if (n < 0 || count - pos < n) {
			throw new EOFException("need " + n + " bytes at " + pos + " of " + count);
		}
	}

	public byte readByte() throws EOFException {
		need(1);
		return buf[pos++];
	}

	public short readShort() throws EOFException {
		need(2);
		short v = (short) ((buf[pos] & 0xFF) | (buf[pos + 1] << 8));
		pos += 2;
		return v;
	}

	public int readInt() throws EOFException {
		need(4);
		int v = (buf[pos] & 0xFF) | (buf[pos + 1] & 0xFF) << 8 | (buf[pos + 2] & 0xFF) << 16 | buf[pos + 3] << 24;
		pos += 4;
		return v;
	}

	public long readLong() throws EOFException {
		long low = readInt() & 0xFFFFFFFFL;
		return low | (long) readInt() << 32;
	}

	public float readFloat() throws EOFException {
		return Float.intBitsToFloat(readInt());
	}

	public void readBytes(byte[] b, int off, int len) throws EOFException {
		need(len);
		System.arraycopy(buf, pos, b, off, len);
		pos += len;
	}
}
