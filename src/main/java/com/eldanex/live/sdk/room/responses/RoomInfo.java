/*
 * Reads a user record with no wrapper header: four longs, an int level and a UTF-16LE nickname
 * prefixed by its length in code units.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomInfo extends RoomMessage {
    public long userId;
    private long roomId;
    private long channelId;
    private long timestamp;
    private int level;
    private int charCount;
    public String nickname;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        userId = buffer.readLong();
        roomId = buffer.readLong();
        channelId = buffer.readLong();
        timestamp = buffer.readLong();
        level = buffer.readInt();
        // The prefix counts 2-byte UTF-16 units, so charCount ends up as a byte count: a prefix of
        // 3 means 6 bytes, and 0xFFFF means 131070 bytes after masking.
        charCount = (buffer.readShort() & 0xFFFF) * 2;
        byte[] textBuffer = new byte[charCount];
        buffer.readBytes(textBuffer, 0, charCount);
        // UTF-16LE is a charset that every Java platform must support; a zero prefix yields an
        // empty nickname.
        nickname = new String(textBuffer, "UTF-16LE");
    }
}
