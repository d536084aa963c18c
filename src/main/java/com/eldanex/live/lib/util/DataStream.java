package com.eldanex.live.lib.util;

import com.eldanex.live.lib.io.PacketReader;

import java.io.EOFException;
import java.util.Arrays;

/**
 * A packet being built (new DataStream()) or read (new DataStream(bytes)). Writes append, low
 * byte first like PacketReader reads; toByteArray gives the bytes held.
 */
public class DataStream extends PacketReader {

	public DataStream() {
		super(new byte[64]);
		count = 0;
	}

	public DataStream(byte[] data) {
		super(data);
	}

	public void readFully(byte[] b, int off, int len) throws EOFException {
		readBytes(b, off, len);
	}

	private void ensure(int n) {
		if (count + n > buf.length) {
			buf = Arrays.copyOf(buf, Math.max(buf.length * 2, count + n));
		}
	}

	private void put(long v, int size) {
		ensure(size);
		for (int i = 0; i < size; i++) {
			buf[count++] = (byte) (v >> (8 * i));
		}
	}

	public void writeByte(int v) {
		put(v, 1);
	}

	public void writeShort(int v) {
		put(v, 2);
	}

	public void writeInt(int v) {
		put(v, 4);
	}

	public void writeLong(long v) {
		put(v, 8);
	}

	public void write(byte[] b, int off, int len) {
		ensure(len);
		System.arraycopy(b, off, buf, count, len);
		count += len;
	}

	public byte[] toByteArray() {
		return Arrays.copyOf(buf, count);
	}
}
