/*
 * Decodes a session reply: user id, a four-byte level, audio and video channel ids, and a trailing
 * one-byte result, all read in fixed order with no length prefixes.
 */
package com.eldanex.live.sdk.room.message.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class SessionInfo extends RoomMessage {
	public long userId;
	public int level;
	public long audioChannelId;
	public long videoChannelId;
	public byte result;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		userId = in.readLong();
		
		level = in.readInt();
		
		audioChannelId = in.readLong();

		videoChannelId = in.readLong();

		result = in.readByte();
	}
}
