/*
 * Decodes a goods-present record: goods, sender and receiver ids, an amount and timestamp, sender
 * and target texts, two capacity blocks, four four-byte values and a trailing UTF-16LE message. An
 * empty sender text is only logged, so decoding continues and sender.text is then the empty
 * string.
 */
package com.eldanex.live.sdk.room.event;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomGoodsInfo extends RoomMessage {
	public long goodsId;
	public long senderId;
	public long receiverId;
	public long amount;
	public long timestamp;
	public SizedText sender;
	public SizedText target;
	
	public UserCapacityInfo capacityA;
	
	public UserCapacityInfo capacityB;
	
	public int count;
	public int price;
	public int quantity;
	public int flags;

	public short messageLength;
	public String message;
	
	@Override
	public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
		goodsId = in.readLong();

		senderId = in.readLong();

		receiverId = in.readLong();

		amount = in.readLong();

		timestamp = in.readLong();
		
		sender = new SizedText();
		sender.read(in);
		// length here is the doubled byte length, so zero means the one-byte prefix was zero; the
		// rest of the record is still read.
		if(sender.length==0){
			Logger.log("STRU_RLS_PRESENT_GOODS_ID", "STRU_ROOM_USER_NICK sendername length is 0");
		}
		
		target = new SizedText();
		target.read(in);
		
		capacityA = new UserCapacityInfo();
		capacityA.read(in);
		
		capacityB = new UserCapacityInfo();
		capacityB.read(in);
		
		count = in.readInt();
		
		price = in.readInt();
		
		quantity = in.readInt();
		
		flags = in.readInt();
		
		// The message prefix counts characters: 30 reads 60 bytes, and a negative prefix throws
		// EOFException with all earlier fields already set.
		messageLength=(short) (in.readByte()*2);
		if (messageLength < 0) {
			throw new EOFException();
		}


		byte[] b = new byte[messageLength];
		in.readBytes(b, 0, messageLength);
		message=new String(b,"UTF-16LE");
	}
}
