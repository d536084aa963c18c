/*
 * Decodes a full room record: four long ids and permission bits, two sized texts, two capacity
 * blocks, a timestamp, three four-byte values and a UTF-16LE name. Nested parts read from the
 * shared reader in turn, so the order of reads here must match the wire layout exactly.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomFullInfo extends RoomMessage {
	public long roomId;

	public long ownerId;

	public long aliasId;

	public long productId;

	public long permission;
	
	public SizedText first;
	
	public SizedText second;

	public UserCapacityInfo capacityA;
	
	public UserCapacityInfo capacityB;
	
	public long timestamp;

	public int seats;

	public int flag;
	
	public int mode;
	
	public short nameLength;

	public String name;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		roomId = in.readLong();

		ownerId = in.readLong();

		aliasId = in.readLong();

		productId = in.readLong();

		permission = in.readLong();
		
		// Each SizedText reads a one-byte character count and then twice that many bytes.
		first = new SizedText();
		first.read(in);
		
		second = new SizedText();
		second.read(in);
		
		// Each capacity block is a fixed-size run of fields with no length prefix.
		capacityA = new UserCapacityInfo();
		capacityA.read(in);
		
		capacityB = new UserCapacityInfo();
		capacityB.read(in);
		
		timestamp = in.readLong();

		seats = in.readInt();
		
		flag = in.readInt();
		
		mode = in.readInt();
		
		// A character count of 12 reads 24 bytes; a negative count throws EOFException.
		nameLength=(short) (in.readByte()*2);
		if (nameLength < 0) {
			throw new EOFException();
		}

		byte[] b = new byte[nameLength];
		in.readBytes(b, 0, nameLength);
		name=new String(b,"UTF-16LE");
	}
}
