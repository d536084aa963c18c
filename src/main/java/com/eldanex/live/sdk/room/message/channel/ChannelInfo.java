/*
 * Decodes a channel block: user id, a four-byte role, session key, and audio and video channel
 * ids. MicStateResponse and SpeakerChannelResponse read this block before their own fields.
 */
package com.eldanex.live.sdk.room.message.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class ChannelInfo extends RoomMessage {
	public long userId;

	public int role;

	public long sessionKey;

	public long audioChannelId;

	public long videoChannelId;

	@Override
	public void read(PacketReader in) throws EOFException {
		userId = in.readLong();

		role = in.readInt();

		sessionKey = in.readLong();

		audioChannelId = in.readLong();

		videoChannelId = in.readLong();
	}
}
