/*
 * Decodes the wrapper time range followed by one int, the same layout as IntValueResponse and
 * IntValueResponse2.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class SingleIntResponse extends WrapperResponse {
    public int value;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        value = buffer.readInt();
    }
}
