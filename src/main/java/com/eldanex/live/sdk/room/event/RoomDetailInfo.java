/*
 * Decodes a detailed room record: room, owner and alias ids, three one-byte levels, the product
 * id, a two-byte seat count, audio and video channel ids, session key and permission, followed by
 * an embedded user record. RoomEntryInfo.parseDetail decodes its raw payload into this type.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomDetailInfo extends RoomMessage {
	public long roomId;

	public long ownerId;

	public long aliasId;

	public short starLevel;

	public short vipLevel;

	public short nobleLevel;

	public long productId;

	public int seatCount;

	public long audioChannelId;

	public long videoChannelId;

	public long sessionKey;

	public long permission;
	
	public RoomUserInfo user;
	
	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		roomId = in.readLong();

		ownerId = in.readLong();

		aliasId = in.readLong();
		
		starLevel = (short) in.readByte();

		vipLevel = (short) in.readByte();
		
		nobleLevel = (short) in.readByte();
		
		productId = in.readLong();

		// Two bytes on the wire, sign-extended into the int.
		seatCount = in.readShort();
		
		audioChannelId = in.readLong();
		
		videoChannelId = in.readLong();
		
		sessionKey = in.readLong();

		permission = in.readLong();
		
		// The nested user record consumes the bytes after permission, including its
		// variable-length signature, so it closes the record.
		user = new RoomUserInfo();
		user.read(in);
	}
}
