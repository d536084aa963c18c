package com.eldanex.live.lib.util;

import com.eldanex.live.lib.io.PacketReader;

import java.io.EOFException;

public class ByteReader extends PacketReader {

	public ByteReader(byte[] data) {
		super(data);
	}

	/**
	 * Reads exactly len bytes into b and returns len.
	 */
	public int read(byte[] b, int off, int len) throws EOFException {
		readBytes(b, off, len);
		return len;
	}
}
