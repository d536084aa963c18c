/*
 * Decodes the wrapper time range followed by two ints, first then second; both have the same type,
 * so swapping the reads would silently swap the values.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class IntPairResponse extends WrapperResponse {
    public int first;
    public int second;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        first = buffer.readInt();
        second = buffer.readInt();
    }
}
