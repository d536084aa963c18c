/*
 * Wraps a single MicState and delegates all decoding to its read method, adding no bytes of its
 * own.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.responses.MicState;

import java.io.EOFException;

public class RoomConfigSection extends RoomMessage {

    public MicState config;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		config = new MicState();
		config.read(in);
	}

}
