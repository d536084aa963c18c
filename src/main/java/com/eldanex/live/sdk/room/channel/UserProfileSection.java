/*
 * Decodes a user profile with the same outline as UserCardSection: a long room id, six ints and a
 * UTF-16LE nickname. Its ints arrive in a different order and include followCount instead of age.
 * Reading must follow this order exactly, since each call consumes the next bytes. hashCode and
 * equals use the same fields, so they stay consistent.
 */
package com.eldanex.live.sdk.room.channel;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class UserProfileSection extends RoomMessage {
	public long roomId;
	public int coins;
	public int rank;
	public int followCount;
	public int level;
	public int score;
	public int fansCount;

	public int nicknameLength;
	public String nickname;

	@Override
	public void read(PacketReader in) throws EOFException,
			UnsupportedEncodingException {
		roomId = in.readLong();
		coins = in.readInt();
		rank = in.readInt();
		followCount = in.readInt();
		level = in.readInt();
		score = in.readInt();
		fansCount = in.readInt();
		
		// length is sent in UTF-16 characters, two bytes each
		nicknameLength = in.readShort() * 2;
		// A count of 4 becomes 8 bytes. Any negative count is still negative after doubling and is
		// rejected before the array is allocated.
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
		result = prime * result + (int) (roomId ^ (roomId >>> 32));
		result = prime * result + score;
		result = prime * result + level;
		result = prime * result + followCount;
		result = prime * result + coins;
		result = prime * result + fansCount;
		result = prime * result + rank;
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
		// Fields are compared in the same order they are hashed. The nickname check handles null
		// on either side, as when read has not completed.
		UserProfileSection other = (UserProfileSection) obj;
		if (roomId != other.roomId)
			return false;
		if (score != other.score)
			return false;
		if (level != other.level)
			return false;
		if (followCount != other.followCount)
			return false;
		if (coins != other.coins)
			return false;
		if (fansCount != other.fansCount)
			return false;
		if (rank != other.rank)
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
