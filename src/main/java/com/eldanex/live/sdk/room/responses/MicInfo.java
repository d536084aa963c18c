/*
 * Reads one microphone entry with no wrapper header: a short index, a long start time, a short
 * status, then long user and channel ids. MicInfoListResponse calls it once for each entry in its
 * list.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;

public class MicInfo extends RoomMessage {
    public short index;
    public long startTime;
    public short status;
    public long userId;
    public long channelId;

    @Override
    public void read(PacketReader in) throws EOFException {
        index = in.readShort();
        startTime = in.readLong();
        status = in.readShort();
        userId = in.readLong();
        channelId = in.readLong();
    }
}
