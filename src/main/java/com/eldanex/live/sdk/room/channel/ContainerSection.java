/*
 * Reads a composite block: an embedded RoomStatsSection, three longs, a 16-bit version and count,
 * then count ByteBlobSections read back to back from the same reader.
 */
package com.eldanex.live.sdk.room.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class ContainerSection extends RoomMessage {

	RoomStatsSection stats;
    public long startTime;
    public long endTime;
    public long serverTime;
	
    public int version;
	public int count;
	public ByteBlobSection[] items;

	@Override
	public void read(PacketReader in) throws EOFException {
		// The stats block comes first on the wire, so it must be read before the time fields.
		stats = new RoomStatsSection();
		stats.read(in);
		startTime = in.readLong();
		endTime = in.readLong();
		serverTime = in.readLong();
		version = in.readShort();
		count = in.readShort();
		if (count < 0) {
			throw new EOFException("invalid item count: " + count);
		}
		items = new ByteBlobSection[count];
		for (int i = 0; i < count; ++i) {
			items[i] = new ByteBlobSection();
			items[i].read(in);
		}
	}

}
