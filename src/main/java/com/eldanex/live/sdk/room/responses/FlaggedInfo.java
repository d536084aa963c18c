/*
 * Reads a type byte, a flag byte, a room id via readInt and a user id via readLong, in that order,
 * with no wrapper header.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;

public class FlaggedInfo extends RoomMessage {
    byte type;
    byte flag;
    long roomId;
    long userId;

    @Override
    public void read(PacketReader in) throws EOFException {
        type = in.readByte();
        flag = in.readByte();
        roomId = in.readInt();
        userId = in.readLong();
    }
}
