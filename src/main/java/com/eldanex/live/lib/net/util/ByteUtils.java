package com.eldanex.live.lib.net.util;

public final class ByteUtils {

	private ByteUtils() {
	}

	/**
	 * Writes v at pos, low byte first, as the room protocols lay out numbers.
	 */
	public static void putShort(byte[] data, int pos, short v) {
		data[pos] = (byte) v;
		data[pos + 1] = (byte) (v >> 8);
	}
}
