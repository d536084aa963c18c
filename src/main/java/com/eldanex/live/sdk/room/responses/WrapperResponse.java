/*
 * Reads a TimeRangeResponse header into payload. Each response subclass here calls super.read
 * first, so these two longs come before the subclass's own fields on the wire.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class WrapperResponse extends RoomMessage {
    public TimeRangeResponse payload;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        payload = new TimeRangeResponse();
        payload.read(buffer);
    }
}
