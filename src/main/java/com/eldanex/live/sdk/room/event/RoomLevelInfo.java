/*
 * Decodes a level record of fixed size: a two-byte level, one flag byte, then user id, alias id
 * and permission as three long values, with no length-prefixed parts.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class RoomLevelInfo extends RoomMessage {
	public int level;

	public byte flags;

	public long userId;

	public long aliasId;

	public long permission;

	@Override
	public void read(PacketReader in) throws EOFException {
		level = in.readShort();

		flags = in.readByte();

		userId = in.readLong();

		aliasId = in.readLong();

		permission = in.readLong();
	}
}
