/*
 * Decodes the wrapper time range, an enabled flag, a byte count, an int total and up to ten
 * UserInfoResponse entries.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class UserListResponse extends WrapperResponse {
    public boolean enabled;
    public byte count;
    public int total;
    public UserInfoResponse[] users;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        super.read(buffer);
        // Only a byte equal to 1 sets enabled; 0 and any other value leave it false.
        enabled = buffer.readByte() == (byte) 1;
        count = buffer.readByte();
        total = buffer.readInt();
        // at most 10 users are read from one list
        if ((count & 0xFF) > 10) {
            count = 10;
        }

        users = new UserInfoResponse[count];
        for (int i = 0; i < count; ++i) {
            users[i] = new UserInfoResponse();
            users[i].read(buffer);
        }
    }
}
