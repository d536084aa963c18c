/*
 * Reads a one-byte count and then that many UserInfoResponse records into gifts, the same layout
 * GiftArraySection decodes.
 */
package com.eldanex.live.sdk.room.roomstate;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.responses.UserInfoResponse;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class SeatArraySection extends RoomMessage {

	public byte count;
	
    public UserInfoResponse [] gifts;
    
	@Override
	public void read(PacketReader in) throws EOFException, UnsupportedEncodingException {
        count = in.readByte();
        // The byte is signed, so counts range from 0 to 127. Anything negative ends the read with
        // EOFException.
        if (count < 0) {
        	throw new EOFException("invalid section count: " + count);
        }
        gifts = new UserInfoResponse[count];
        for (int i = 0; i < count; ++i) {
        	gifts[i] = new UserInfoResponse();
        	gifts[i].read(in);
        }
	}

}
