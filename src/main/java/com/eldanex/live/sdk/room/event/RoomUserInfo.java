/*
 * Decodes a user record from a four-byte user id and alias id, two-byte flags, a fixed 32-byte
 * nickname and a signature with a two-byte character prefix.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomUserInfo extends RoomMessage {

	public long userId;
	public long aliasId;
	public int flags;
	public String nick;
	public int nameLength;
	public String signature;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		
		userId = in.readInt();

		aliasId = in.readInt();

		flags = in.readShort();
		
		// fixed-size 32-byte UTF-16LE field
		byte[] b = new byte[32];
		in.readBytes(b, 0, 32);
		// The String keeps all 16 characters, so zero padding stays in nick as NUL characters.
		nick = new String(b,"UTF-16LE");

		// The short cast wraps counts of 16384 or more to negative values, which throw
		// EOFException; a count of 100 reads 200 bytes.
		nameLength = (short)(in.readShort()*2);
		if (nameLength < 0) {
			throw new EOFException();
		}
		byte[] b2 = new byte[nameLength];
		in.readBytes(b2, 0, nameLength);
		signature = new String(b2,"UTF-16LE");
	}

}
