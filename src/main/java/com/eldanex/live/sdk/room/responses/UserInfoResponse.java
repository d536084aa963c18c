/*
 * Reads one user entry with no wrapper header: a room id, start and end times, a UserCapacityInfo
 * and a SizedText, each reader consuming its own bytes in turn. toString joins some of these
 * values into a comma-separated line.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.text.SizedText;
import com.eldanex.live.sdk.room.message.text.UserCapacityInfo;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public class UserInfoResponse extends RoomMessage {
    public long roomId;
    public long startTime;
    public long endTime;
    public UserCapacityInfo userInfo;
    public SizedText extraInfo;
    /**
     * url and type keep these initial values, since read never assigns them and toString leaves
     * them out.
     */
    public String url = "http://resource.example/20160202/ae429b8979c5a3940c21.jpg";
    public short type = (short) 1;

    @Override
    public void read(PacketReader buffer) throws EOFException, UnsupportedEncodingException {
        roomId = buffer.readLong();
        startTime = buffer.readLong();
        endTime = buffer.readLong();
        userInfo = new UserCapacityInfo();
        userInfo.read(buffer);
        extraInfo = new SizedText();
        extraInfo.read(buffer);
    }

    /**
     * Valid only after read, because extraInfo and userInfo start out null and calling this
     * earlier throws NullPointerException. The output ends with a trailing comma after the
     * permission value.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(extraInfo.text).append(",");
        builder.append(startTime).append(",");
        builder.append(endTime).append(",");
        builder.append(userInfo.starLevel).append(",");
        builder.append(userInfo.managerRoleId).append(",");
        builder.append(userInfo.nobleLevel).append(",");
        builder.append(userInfo.permission).append(",");
        return builder.toString();
    }


}
