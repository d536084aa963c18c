/*
 * Holds one MicInfo and delegates decoding entirely to its read method, adding no bytes of its
 * own.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.responses.MicInfo;

import java.io.EOFException;

public class UidListSection extends RoomMessage {

    public MicInfo sections;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		sections = new MicInfo();
		sections.read(in);
	}

}
