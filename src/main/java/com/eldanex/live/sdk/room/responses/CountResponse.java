/*
 * Decodes the wrapper time range followed by a single count from readShort, stored without the
 * unsigned mask that the length fields elsewhere use.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class CountResponse extends WrapperResponse {
    public int count;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        count = buffer.readShort();
    }
}
