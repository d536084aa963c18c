/*
 * Decodes a room configuration record strictly in wire order: one-byte counts and levels, long ids
 * and channel ids, a two-byte seat count, a float volume, then a UTF-16LE name. The width of each
 * read fixes where the next field starts, so one wrong read misaligns everything after it.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomConfigInfo extends RoomMessage {
	public short micCount;
	public short flags;
	public long roomId;
	public short starLevel;
	public short vipLevel;
	public short nobleLevel;
	public long permission;
	public int seatCount;
	public long audioChannelId;
	public long videoChannelId;
	public long sessionKey;
	public long productId;
	public float volume;
	public short nameLength;
	public String name;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		micCount = (short) in.readByte();

		flags = (short) in.readByte();

		roomId = in.readLong();

		starLevel = (short) in.readByte();

		vipLevel = (short) in.readByte();
		
		nobleLevel = (short) in.readByte();
		
		permission = in.readLong();

		// Only two bytes are read for the seat count, sign-extended into the int field.
		seatCount = in.readShort();
		
		audioChannelId = in.readLong();
		
		videoChannelId = in.readLong();
		
		sessionKey = in.readLong();

		productId = in.readLong();

		volume = in.readFloat();
		
		// The one-byte prefix counts UTF-16 characters: a prefix of 8 reads 16 bytes, and a
		// negative prefix throws EOFException before any allocation.
		nameLength=(short) (in.readByte()*2);
		if (nameLength < 0) {
			throw new EOFException();
		}

		byte[] b = new byte[nameLength];
		in.readBytes(b, 0, nameLength);
		name=new String(b,"UTF-16LE");
	}
}
