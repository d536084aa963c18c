/*
 * Decodes a title record: a two-byte count, room, user and alias ids, a capacity block, audio and
 * video channel ids, a sized subtitle, then the title as UTF-16LE text with a one-byte character
 * prefix.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomTitleInfo extends RoomMessage {
	public int count;
	public long roomId;

	public long userId;

	public long aliasId;
	
	public UserCapacityInfo capacity;

	public long audioChannelId;

	public long videoChannelId;
	
	public SizedText subtitle;

	public short length;
	public String title;

	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		// Two bytes on the wire, sign-extended into the int.
		count = in.readShort();

		roomId = in.readLong();

		userId = in.readLong();

		aliasId = in.readLong();
		
		capacity = new UserCapacityInfo();
		capacity.read(in);
		
		audioChannelId = in.readLong();

		videoChannelId = in.readLong();
		
		subtitle = new SizedText();
		subtitle.read(in);
		
		// The title prefix counts characters: 6 reads 12 bytes, and a negative prefix throws
		// EOFException.
		length=(short) (in.readByte()*2);
		if (length < 0) {
			throw new EOFException();
		}


		byte[] b = new byte[length];
		in.readBytes(b, 0, length);
		title=new String(b,"UTF-16LE");
	}
}
