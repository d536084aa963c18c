/*
 * Reads one byte blob: an int type tag, a 16-bit length, then that many raw bytes into data.
 */
package com.eldanex.live.sdk.room.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class ByteBlobSection extends RoomMessage {

	public int type;

	public int length;

	public byte[] data;

	@Override
	public void read(PacketReader in) throws EOFException {
		type = in.readInt();
		length = in.readShort();
		// A negative short cannot size an array, so it is reported as an EOFException.
		if (length < 0) {
			throw new EOFException("invalid data length: " + length);
		}
		data = new byte[length];
		in.readBytes(data, 0, length);
	}

}
