/*
 * The header is read first through super.read, then an expiry long, a 16-bit item count and that
 * many ItemSection records.
 */
package com.eldanex.live.sdk.room.item;

import com.eldanex.live.lib.io.PacketReader;

import java.io.EOFException;

public class ExtendedListSection extends HeaderSection {

	public long expireTime;
	public short count;
	
	public ItemSection [] items;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		super.read(in);
		expireTime = in.readLong();
		count = in.readShort();
		// Negative counts are rejected. Zero gives an empty array and reads nothing further.
		if (count < 0) {
			throw new EOFException("invalid item count: " + count);
		}
		items = new ItemSection[count];
		for (int i =0; i<count; i++) {
			items[i] = new ItemSection();
			items[i].read(in);
		}
	}

}
