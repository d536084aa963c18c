/*
 * Reads a start time and an end time as two consecutive longs; WrapperResponse reads one of these
 * as the header of each of its subclasses.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;

public class TimeRangeResponse extends RoomMessage {
    public long startTime;
    public long endTime;

    @Override
    public void read(PacketReader buffer) throws EOFException {
        startTime = buffer.readLong();
        endTime = buffer.readLong();
    }
}
