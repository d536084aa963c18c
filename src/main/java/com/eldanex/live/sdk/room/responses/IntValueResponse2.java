/*
 * Decodes the wrapper time range followed by one int, the same bytes that IntValueResponse reads,
 * under a separate type.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class IntValueResponse2 extends WrapperResponse {
    public int value;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        value = buffer.readInt();
    }
}
