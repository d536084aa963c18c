/*
 * Decodes a brief room record in wire order: one-byte mic index and flags, room and user ids,
 * three four-byte values, two sized texts, then a UTF-16LE name. Every field is read in sequence
 * from one reader, so changing any width or the order shifts all later fields.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomBriefInfo extends RoomMessage {
	public short micIndex;
	public short flags;
	public long roomId;
	public long userId;

	public int level;
	
	public int seats;

	public int permission;
	
	public SizedText first;
	
	public SizedText second;
	
	public short nameLength;
	
	public String name;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		micIndex = (short) in.readByte();

		flags = (short) in.readByte();

		roomId = in.readLong();

		userId = in.readLong();
		
		level = in.readInt();

		seats = in.readInt();
		
		permission = in.readInt();
		
		// Each SizedText consumes its own one-byte prefix and payload, leaving the reader at the
		// next field.
		first = new SizedText();
		first.read(in);
		
		second = new SizedText();
		second.read(in);
		
		// Doubling turns characters into bytes: a prefix of 5 reads 10 bytes, and a negative
		// prefix raises EOFException.
		nameLength=(short) (in.readByte()*2);
		if (nameLength < 0) {
			throw new EOFException();
		}

		byte[] b = new byte[nameLength];
		in.readBytes(b, 0, nameLength);
		name=new String(b,"UTF-16LE");
	}
}
