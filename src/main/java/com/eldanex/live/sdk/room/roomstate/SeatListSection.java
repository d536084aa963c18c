/*
 * Reads a one-byte count followed by that many FlaggedInfo records, each decoded from the reader
 * in sequence.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.responses.FlaggedInfo;

import java.io.EOFException;

public class SeatListSection extends RoomMessage {

    public byte count;
	
    public FlaggedInfo [] sections;
    
	@Override
	public void read(PacketReader in) throws EOFException {
		count = in.readByte();
		// Negative signed bytes are rejected. A count of zero leaves an empty array and reads
		// nothing further.
		if (count < 0) {
			throw new EOFException("invalid section count: " + count);
		}
		sections = new FlaggedInfo[count];
        for (int i = 0; i < count; ++i) {
        	sections[i] = new FlaggedInfo();
        	sections[i].read(in);
        }
	}

}
