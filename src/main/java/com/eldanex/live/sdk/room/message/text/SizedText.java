/*
 * Reads a short UTF-16LE string whose one-byte prefix gives its length in characters.
 */
package com.eldanex.live.sdk.room.message.text;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class SizedText extends RoomMessage {
	public short length;
	public String text;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		// length holds bytes, not characters: a prefix of 4 reads 8 bytes, and a negative prefix
		// throws EOFException.
		length = (short) (in.readByte() * 2);
		if (length < 0) {
			throw new EOFException();
		}

		byte[] b = new byte[length];
		in.readBytes(b, 0, length);
		text=new String(b,"UTF-16LE");
	}
}
