/*
 * Decodes a fixed-size capacity block: permission and alias id, a four-byte product id, three
 * one-byte levels, three two-byte role ids and eight reserved bytes, with no length prefix.
 * Because its size never varies, records that embed it can read it between other fields; toString
 * prints every field, reserved bytes included.
 */
package com.eldanex.live.sdk.room.message.text;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;
import java.util.Arrays;

public class UserCapacityInfo extends RoomMessage {

	public long permission;

	public long aliasId;

	public long productId;

	public short starLevel;

	public short vipLevel;

	public short nobleLevel;

	public int vipRoleId;

	public int nobleRoleId;

	public int managerRoleId;

	public byte[] reserved;
	
	@Override
	public void read(PacketReader in) throws EOFException {
		permission = in.readLong();

		aliasId = in.readLong();

		// Only four bytes are read here, sign-extended into the long field.
		productId = in.readInt();

		starLevel = (short) in.readByte();

		vipLevel = (short) in.readByte();
		
		nobleLevel = (short) in.readByte();
		
		vipRoleId = in.readShort();
		
		nobleRoleId = in.readShort();
		
		managerRoleId = in.readShort();

		// The eight reserved bytes are kept as read, which also moves the reader past them.
		reserved=new byte[8];
		in.readBytes(reserved, 0, 8);
	}
	
	@Override
	public String toString() {
		return "STRU_USER_CAPACITY_INFO [m_i64Permission=" + permission + ", m_i64AliasID=" + aliasId + ", m_dwProductID="
				+ productId + ", m_byStarLevel=" + starLevel + ", m_byVipLevel=" + vipLevel + ", m_byNobleLevel="
				+ nobleLevel + ", m_wVipRoleID=" + vipRoleId + ", m_wNobleRoleID=" + nobleRoleId + ", m_wManagerRoleID="
				+ managerRoleId + ", m_byReserved=" + Arrays.toString(reserved) + "]";
	}
}
