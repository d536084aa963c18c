/*
 * Decodes a one-byte type followed by a payload. The payload is always read as a
 * ChannelInfoSection, whatever the type byte holds, so the type is only stored.
 */
package com.eldanex.live.sdk.room.message.list;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.channel.ChannelInfoSection;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class TaggedItem extends RoomMessage {
    public byte type;
    public ChannelInfoSection payload;

    @Override
    public void read(PacketReader in) throws EOFException,UnsupportedEncodingException {
        type = in.readByte();

        payload = new ChannelInfoSection();
        payload.read(in);
    }
}
