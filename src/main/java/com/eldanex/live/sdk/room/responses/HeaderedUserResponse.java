/*
 * Decodes the wrapper time range, then a UserCapacityInfo that reads itself from the stream, then
 * a user id as a long. The header must consume all of its bytes before the long is read, so the
 * call order has to match the wire layout.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class HeaderedUserResponse extends WrapperResponse {
    public UserCapacityInfo header;
    public long userId;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        header = new UserCapacityInfo();
        header.read(buffer);
        userId = buffer.readLong();
    }
}
