/*
 * Decodes a channel record: four longs, an int member count, then a title whose UTF-16 code-unit
 * count is doubled into a byte length and decoded as UTF-16LE. Every field is read in wire order
 * from the shared reader, so reordering the statements changes the format. hashCode and equals
 * cover the same fields, including the stored byte length, so records decoded from identical input
 * compare equal and hash alike.
 */
package com.eldanex.live.sdk.room.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class ChannelInfoSection extends RoomMessage {
	public long channelId;
	public long ownerId;
	public long createTime;
	public long updateTime;
	public int memberCount;
	public int titleLength;
	public String title;

	@Override
	public void read(PacketReader in) throws EOFException,
			UnsupportedEncodingException {
		channelId = in.readLong();
		ownerId = in.readLong();
		createTime = in.readLong();
		updateTime = in.readLong();
		memberCount = in.readInt();
		// length is sent in UTF-16 characters, two bytes each
		titleLength = in.readShort() * 2;
		// A count of 5 gives 10 bytes, decoded as five UTF-16 units. A negative count stays
		// negative after doubling and is rejected before the allocation.
		if (titleLength < 0) {
			throw new EOFException("invalid title length: " + titleLength);
		}
		byte[] temp = new byte[titleLength];
		in.readBytes(temp, 0, titleLength);
		title = new String(temp, "UTF-16LE");
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each long is folded into an int by XOR of its high and low halves, then mixed into the
		// usual multiply-by-31 chain.
		result = prime * result + (int) (updateTime ^ (updateTime >>> 32));
		result = prime * result + (int) (ownerId ^ (ownerId >>> 32));
		result = prime * result + (int) (createTime ^ (createTime >>> 32));
		result = prime * result + (int) (channelId ^ (channelId >>> 32));
		result = prime * result + memberCount;
		result = prime * result + titleLength;
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class must match, not instanceof, so a subclass instance never equals this
		// type.
		if (getClass() != obj.getClass())
			return false;
		ChannelInfoSection other = (ChannelInfoSection) obj;
		if (updateTime != other.updateTime)
			return false;
		if (ownerId != other.ownerId)
			return false;
		if (createTime != other.createTime)
			return false;
		if (channelId != other.channelId)
			return false;
		if (memberCount != other.memberCount)
			return false;
		if (titleLength != other.titleLength)
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}
}
