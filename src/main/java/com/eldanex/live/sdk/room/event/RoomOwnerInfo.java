/*
 * Decodes an owner record: the owner id, a sized text with a one-byte prefix, then an owner name
 * whose character prefix is two bytes wide.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomOwnerInfo extends RoomMessage {
	public long ownerId;

	public SizedText owner;

	public int length;

	public String ownerName;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		ownerId = in.readLong();

		owner = new SizedText();
		owner.read(in);
		
		// This two-byte prefix allows longer names than SizedText: 200 characters reads 400 bytes,
		// and a negative count throws EOFException.
		length = in.readShort()*2;
		if (length < 0) {
			throw new EOFException();
		}

		byte[] b = new byte[length];
		in.readBytes(b, 0, length);
		ownerName=new String(b,"UTF-16LE");
	}
}
