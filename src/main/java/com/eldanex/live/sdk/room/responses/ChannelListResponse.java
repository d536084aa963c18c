/*
 * Decodes the wrapper time range, then a one-byte count and that many ChannelInfo entries, each
 * read in turn from the same stream.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class ChannelListResponse extends WrapperResponse {
    public byte count;
    public ChannelInfo[] items;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        count = buffer.readByte();
        // count keeps the raw signed byte, while the mask gives 0 to 255, so a byte of 200 stored
        // as -56 still reads 200 entries.
        int size = count & 0xFF;
        items = new ChannelInfo[size];
        for (int i = 0; i < size; ++i) {
            items[i] = new ChannelInfo();
            items[i].read(buffer);
        }
    }
}
