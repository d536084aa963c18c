/*
 * Reads one fixed-size item entry: an int id, a 16-bit quantity and an int price, in that order.
 */
package com.eldanex.live.sdk.room.item;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class ItemSection extends RoomMessage {

	public int itemId;
	public short quantity;
	public int price;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		itemId = in.readInt();
		quantity = in.readShort();
		price = in.readInt();
	}

}
