/*
 * Copies bytes between arrays and reads and writes 16-bit values in little-endian order for
 * RtpPacket's header fields. The short helpers stage bytes in static 8-byte scratch arrays that
 * every caller shares. Writes go through copyBytes and reads go through readBytes, so their bounds
 * rules apply.
 */
package com.eldanex.live.sdk.room.udp;

import java.io.EOFException;

public class ByteArrayUtils {

	private static byte[] writeBuf = new byte[8];
	private static byte[] readBuf = new byte[8];
	
	/**
	 * 功能说明：拷贝byte数组
	 * 
	 * @param src
	 *            源Byte数组
	 * @param src_off
	 *            源数组起始位置
	 * @param dest
	 *            目标Byte数组
	 * @param dest_off
	 *            目标数组起始位置
	 * @param len
	 *            长度
	 */
	public static void copyBytes(byte src[], int src_off, byte dest[],
			int dest_off, int len) {
		// Only the source range is checked here; the destination is checked separately below.
		if (src_off < 0 || src_off > src.length || len < 0
				|| src_off + len > src.length || src_off + len < 0) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			// nothing to copy
		} else {
			if (dest_off + len > dest.length) {
				// destination too small: the copy is skipped without error
			} else {
				System.arraycopy(src, src_off, dest, dest_off, len);
			}

		}
	}

	public static void writeShort(byte data[], Short v, int offset) {
		// Low byte goes first: 0x1234 is stored as 0x34 then 0x12.
		writeBuf[0] = (byte) (v & 0xFF);
		writeBuf[1] = (byte) ((v & 0xFF00) >>> 8);
		copyBytes(writeBuf, 0, data, offset, 2);

	}

	/**
	 * Returns -1 when src_off is at or past the end of src. Otherwise it returns how many bytes it
	 * copied, which is cut down to what is left in src.
	 */
	public static int readBytes(byte src[], int src_off, byte dest[],
			int dest_off, int len) {

		if (dest == null) {
			throw new NullPointerException();
		} else if (dest_off < 0 || len < 0 || len > dest.length - dest_off) {
			throw new IndexOutOfBoundsException();
		} else if (src_off >= src.length) {
			return -1;
		}

		if (src_off + len > src.length) {
			len = src.length - src_off;
		}
		if (len <= 0) {
			return 0;
		}
		System.arraycopy(src, src_off, dest, dest_off, len);

		src_off += len;

		return len;

	}

	public static short readShort(byte data[], int offset) throws EOFException {
		// A negative count means the offset is past the end of the array, which is reported as end
		// of stream.
		int rlen = readBytes(data, offset, readBuf, 0, 2);
		if (rlen < 0)
			throw new EOFException();
		short ch1 = readBuf[0];
		short ch2 = readBuf[1];
		// The masks stop sign extension of the bytes; reading {0x34, 0x12} gives 0x1234.
		return (short) ((ch1 & 0xff) | ((ch2 & 0xff) << 8));
	}

}
