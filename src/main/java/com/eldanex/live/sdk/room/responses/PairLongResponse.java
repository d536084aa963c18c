/*
 * Decodes the wrapper time range, a start id and an end id as longs, a self-reading
 * UserCapacityInfo header and a trailing int of flags. The flags line up only after the header has
 * consumed all of its own bytes.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class PairLongResponse extends WrapperResponse {
    public long startId;
    public long endId;
    public UserCapacityInfo header;
    public int flags;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        startId = buffer.readLong();
        endId = buffer.readLong();
        header = new UserCapacityInfo();
        header.read(buffer);
        flags = buffer.readInt();
    }
}
