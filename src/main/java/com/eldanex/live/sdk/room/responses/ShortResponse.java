/*
 * Decodes the wrapper time range followed by one value from readShort, kept as a short without
 * masking.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class ShortResponse extends WrapperResponse {
    public short value;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        value = buffer.readShort();
    }

}
