/*
 * Decodes a user card: a long room id, six ints, then a nickname whose UTF-16 code-unit count is
 * doubled into a byte length and decoded as UTF-16LE. read consumes fields in exactly this order
 * from the shared reader. hashCode and equals use the same field set, including the stored byte
 * length, so equal objects hash alike.
 */
package com.eldanex.live.sdk.room.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class UserCardSection extends RoomMessage {
	public long roomId;
	public int rank;
	public int coins;
	public int age;
	public int level;
	public int score;
	public int fansCount;

	public int nicknameLength;
	public String nickname;

	@Override
	public void read(PacketReader in) throws EOFException,
			UnsupportedEncodingException {
		roomId = in.readLong();
		rank = in.readInt();
		coins = in.readInt();
		age = in.readInt();
		level = in.readInt();
		score = in.readInt();
		fansCount = in.readInt();
		
		// length is sent in UTF-16 characters, two bytes each
		nicknameLength = in.readShort() * 2;
		// Doubling a negative short keeps it negative, so malformed lengths stop here. For
		// example, a count of 3 yields 6 bytes decoded as three UTF-16 units.
		if (nicknameLength < 0) {
			throw new EOFException("invalid nickname length: " + nicknameLength);
		}
		byte[] temp = new byte[nicknameLength];
		in.readBytes(temp, 0, nicknameLength);
		nickname = new String(temp, "UTF-16LE");
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The long is folded by XOR of its two 32-bit halves. The int fields are mixed in a
		// different order than they are read, which affects only the hash value.
		result = prime * result + (int) (roomId ^ (roomId >>> 32));
		result = prime * result + rank;
		result = prime * result + level;
		result = prime * result + age;
		result = prime * result + coins;
		result = prime * result + score;
		result = prime * result + fansCount;
		result = prime * result + nicknameLength;
		result = prime * result
				+ ((nickname == null) ? 0 : nickname.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserCardSection other = (UserCardSection) obj;
		if (roomId != other.roomId)
			return false;
		if (rank != other.rank)
			return false;
		if (level != other.level)
			return false;
		if (age != other.age)
			return false;
		if (coins != other.coins)
			return false;
		if (score != other.score)
			return false;
		if (fansCount != other.fansCount)
			return false;
		if (nicknameLength != other.nicknameLength)
			return false;
		if (nickname == null) {
			if (other.nickname != null)
				return false;
		} else if (!nickname.equals(other.nickname))
			return false;
		return true;
	}
}
