/*
 * Decodes a length-prefixed byte blob: the wrapper time range, an int kind, an unsigned 16-bit
 * length, then exactly that many raw bytes into data.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class BlobResponse extends WrapperResponse {
    public int kind;
    public int length;
    public byte[] data;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        kind = buffer.readInt();
        // Masking makes the length unsigned, 0 to 65535, so a prefix of 0xFFFF gives 65535 rather
        // than -1; a length of 0 gives an empty array.
        length = buffer.readShort() & 0xFFFF;
        data = new byte[length];
        buffer.readBytes(data, 0, length);
    }
}
