/*
 * Decodes the wrapper time range, a one-byte entry count and that many MicInfo records read back
 * to back.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class MicInfoListResponse extends WrapperResponse {
    public int count;
    public MicInfo[] items;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        // The mask is applied before the value is stored, so count stays in 0 to 255 and can size
        // the array directly; a byte of 0xFF means 255 entries, not -1.
        count = buffer.readByte() & 0xFF;
        items = new MicInfo[count];
        for (int i = 0; i < count; ++i) {
            items[i] = new MicInfo();
            items[i].read(buffer);
        }
    }
}
