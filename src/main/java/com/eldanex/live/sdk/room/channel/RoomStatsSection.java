/*
 * Reads a fixed-layout record of five longs and then one int, in declaration order, with no length
 * prefix or validation.
 */
package com.eldanex.live.sdk.room.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class RoomStatsSection extends RoomMessage {

    public long startTime;
    public long endTime;
	
	public long income;
	public long expense;
	public long balance;
	
	public int type;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		startTime = in.readLong();
		endTime = in.readLong();
		income = in.readLong();
		expense = in.readLong();
		balance = in.readLong();
		// ContainerSection reads this record first and relies on its fixed layout to reach the
		// fields that follow.
		type = in.readInt();
	}

}
