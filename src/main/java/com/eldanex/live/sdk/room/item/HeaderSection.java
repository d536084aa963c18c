/*
 * Base for sections that begin with a HeaderInfo. Subclasses call super.read first, so the header
 * is consumed before their own fields.
 */
package com.eldanex.live.sdk.room.item;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class HeaderSection extends RoomMessage {

	public HeaderInfo header;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		header = new HeaderInfo();
		header.read(in);
	}

}
