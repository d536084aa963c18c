/*
 * Decodes a room entry record: a two-byte type, room, user and alias ids, two capacity blocks,
 * permission, session key, channel ids, two sized texts and a trailing raw byte block. The raw
 * block stays undecoded in data; parseDetail later reads it as a RoomDetailInfo through a fresh
 * PacketReader, so that second pass never moves the outer reader.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomEntryInfo extends RoomMessage {
	public int type;
	public long roomId;
	public long userId;
	public long aliasId;

	public UserCapacityInfo capacityA;
	public UserCapacityInfo capacityB;
	public long permission;
	public long sessionKey;
	public long audioChannelId;
	public long videoChannelId;
	
	public SizedText first;

	public SizedText second;
	
	public int length;

	public byte[] data;
	
	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		type = in.readShort();

		roomId = in.readLong();
		
		userId = in.readLong();
		
		aliasId = in.readLong();
		
		capacityA = new UserCapacityInfo();
		capacityA.read(in);
		
		capacityB = new UserCapacityInfo();
		capacityB.read(in);
		
		permission = in.readLong();
		
		sessionKey = in.readLong();

		audioChannelId = in.readLong();
		
		videoChannelId = in.readLong();
		
		first = new SizedText();
		first.read(in);
		
		second = new SizedText();
		second.read(in);
		
		// Unlike the one-byte text prefixes, this prefix is two bytes and is not cast to short: a
		// value of 40 yields 80 bytes, and a negative value throws EOFException.
		length = in.readShort()*2;
		if (length < 0) {
			throw new EOFException();
		}
		
		// The bytes are stored exactly as they arrive, with no decoding here.
		data = new byte[length];
		in.readBytes(data, 0, length);
	}
	
	/**
	 * Parses the embedded payload; returns null if it cannot be read.
	 */
	public RoomDetailInfo parseDetail() {
		RoomDetailInfo detail = null;
		// Any exception while reading the payload, such as an EOFException from too few bytes, is
		// printed and turned into a null result, so callers must check for null.
		try {
			detail = new RoomDetailInfo();
			PacketReader packet = new PacketReader(data);
			detail.read(packet);
		} catch (Exception e) {

			e.printStackTrace();
			detail = null;
		}
		return detail;
	}
}
