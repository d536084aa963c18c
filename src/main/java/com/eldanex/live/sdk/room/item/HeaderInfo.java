/*
 * Reads three longs in fixed order (sequence, timestamp, flags), forming the header that
 * HeaderSection and its subclasses consume first.
 */
package com.eldanex.live.sdk.room.item;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class HeaderInfo extends RoomMessage {

	public long sequence;
	public long timestamp;
	public long flags;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		sequence = in.readLong();
		timestamp = in.readLong();
		flags = in.readLong();
	}

}
