/*
 * Reads one long token and nothing else; the whole section is that single value.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class TokenSection extends RoomMessage {

    public long token;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		token = in.readLong();
	}

}
