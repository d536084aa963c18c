/*
 * Decodes a mic-state reply as a nested ChannelInfo block followed by one mic index byte, both
 * read from the same reader.
 */
package com.eldanex.live.sdk.room.message.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class MicStateResponse extends RoomMessage {
	public ChannelInfo channel;
	public byte micIndex;

	@Override
	public void read(PacketReader in) throws EOFException {
		channel=new ChannelInfo();
		channel.read(in);
		micIndex = in.readByte();
	}
}
