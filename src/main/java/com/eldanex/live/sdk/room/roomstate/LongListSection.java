/*
 * Reads a one-byte count and then that many longs. After a successful read, the length of values
 * equals count.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

/**
 * 多个Long类型的值
 */
public class LongListSection extends RoomMessage {

    public byte count;
	
    public long[] values;
    
	@Override
	public void read(PacketReader in) throws EOFException {
        count = in.readByte();
        // Byte values of 128 and above read as negative and are rejected.
        if (count < 0) {
            throw new EOFException("invalid section count: " + count);
        }
        values = new long[count];
        for (int i = 0; i < count; ++i) {
            values[i] = in.readLong();
        }
	}

}
