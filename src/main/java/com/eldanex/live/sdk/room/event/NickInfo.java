/*
 * Decodes a nick record in wire order: one-byte mic index and flags, the user id, a one-byte VIP
 * level, three four-byte role values, then a nickname whose one-byte prefix counts characters.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class NickInfo extends RoomMessage {
	public short micIndex;
	public short flags;
	public long userId;

	public short vipLevel;

	public int roleId;

	public int nobleRole;
	
	public int managerRole;

	
	public short length;
	public String nick;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		micIndex = (short) in.readByte();

		flags = (short) in.readByte();

		userId = in.readLong();

		vipLevel = (short) in.readByte();

		roleId = in.readInt();

		nobleRole = in.readInt();

		managerRole = in.readInt();
		
		// The prefix counts UTF-16LE characters, so it is doubled into a byte length: a prefix of
		// 10 reads 20 bytes, and a negative prefix throws EOFException before allocation.
		length=(short) (in.readByte()*2);
		if (length < 0) {
			throw new EOFException();
		}


		byte[] b = new byte[length];
		in.readBytes(b, 0, length);
		nick=new String(b,"UTF-16LE");
	}
}
