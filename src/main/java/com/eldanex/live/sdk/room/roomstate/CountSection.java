/*
 * Reads a single 16-bit count. The short is widened to int, so its sign carries over unchanged.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class CountSection extends RoomMessage {

    public int count;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		count = in.readShort();
	}

}
