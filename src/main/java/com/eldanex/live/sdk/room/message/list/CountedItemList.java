/*
 * Decodes a list prefixed by a two-byte count, then reads that many UserProfileSection entries
 * back to back from the same reader.
 */
package com.eldanex.live.sdk.room.message.list;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.channel.UserProfileSection;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class CountedItemList extends RoomMessage {
	public int count;
	public UserProfileSection[] items;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		// A negative count throws EOFException; zero gives an empty array, and each entry is read
		// in order.
		count = in.readShort();
		if (count < 0) {
			throw new EOFException();
		}

		items = new UserProfileSection[count];
		
		for (int i = 0; i < count; ++i) {
			items[i]=new UserProfileSection();
			items[i].read(in);
		}
	}
}
