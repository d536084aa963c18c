/*
 * Reads an audio channel id with readInt and a video channel id with readLong, in that fixed
 * order, with no wrapper header in front.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;

public class ChannelInfo extends RoomMessage {
    long audioChannelId;
    long videoChannelId;

    @Override
    public void read(PacketReader in) throws EOFException {
        audioChannelId = in.readInt();
        videoChannelId = in.readLong();
    }
}
