/*
 * Decodes a record holding a room id, a two-byte type, user and alias ids, and two sized texts
 * read one after the other.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomPairInfo extends RoomMessage {
	public long roomId;

	public int type;

	public long userId;

	public long aliasId;
	
	public SizedText first;

	public SizedText second;

	
	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		// Only four bytes are read for the room id, sign-extended into the long field; the long
		// ids follow.
		roomId = in.readInt();

		type = in.readShort();

		userId = in.readLong();

		aliasId = in.readLong();
		
		first = new SizedText();
		first.read(in);
		
		second = new SizedText();
		second.read(in);
	}
}
