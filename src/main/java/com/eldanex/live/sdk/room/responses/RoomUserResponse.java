/*
 * Decodes the wrapper time range, a timestamp, a RoomInfo stored in userInfo, a UserCapacityInfo
 * stored in roomInfo and trailing flags. RoomInfo ends in a variable-length nickname, so the
 * capacity info and the flags start wherever that nickname ends.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class RoomUserResponse extends WrapperResponse {
    public long timestamp;
    public RoomInfo userInfo;
    public UserCapacityInfo roomInfo;
    public int flags;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        timestamp = buffer.readLong();
        userInfo = new RoomInfo();
        userInfo.read(buffer);
        roomInfo = new UserCapacityInfo();
        roomInfo.read(buffer);
        flags = buffer.readInt();
    }
}
