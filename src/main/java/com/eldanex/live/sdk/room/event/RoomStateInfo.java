/*
 * Decodes a state record: a two-byte state, four-byte flags sign-extended into a long, then start
 * and end times as long values.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class RoomStateInfo extends RoomMessage {
	public short state;
	public long flags;
	public long startTime;

	public long endTime;

	@Override
	public void read(PacketReader in) throws EOFException {
		state = (short)in.readShort();
		flags = in.readInt();
		startTime = in.readLong();
		endTime = in.readLong();
	}
}
