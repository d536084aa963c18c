/*
 * Reads two 32-bit ints and widens them into the long start and end fields, so a negative int
 * stays negative.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class TimestampSection extends RoomMessage {

    public long startTime;
    public long endTime;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		startTime = in.readInt();
		endTime = in.readInt();
	}

}
