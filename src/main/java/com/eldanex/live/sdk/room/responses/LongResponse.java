/*
 * Decodes the wrapper time range and a single long; LongValueResponse reads exactly the same
 * layout.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class LongResponse extends WrapperResponse {
    public long value;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        value = buffer.readLong();
    }
}
