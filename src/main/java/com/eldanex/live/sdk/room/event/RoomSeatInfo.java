/*
 * Decodes a seat record: a two-byte seat index, room, user and alias ids, permission bits, one
 * capacity block, two sized texts and an embedded user record. All nested parts share the one
 * reader and consume their bytes in turn.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomSeatInfo extends RoomMessage {
	public int seatIndex;
	public long roomId;

	public long userId;

	public long aliasId;
	
	public long permission;
	
	public UserCapacityInfo capacity;

	public SizedText first;
	
	public SizedText second;
	
	public RoomUserInfo user;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		seatIndex = in.readShort();

		roomId = in.readLong();
		
		userId = in.readLong();
		
		aliasId = in.readLong();

		permission = in.readLong();
		
		capacity = new UserCapacityInfo();
		capacity.read(in);
		
		first = new SizedText();
		first.read(in);
		
		second = new SizedText();
		second.read(in);
		
		// RoomUserInfo reads last, and its signature length prefix decides where this record ends.
		user = new RoomUserInfo();
		user.read(in);
	}
}
