/*
 * Builds the room payloads that RlspConnection wraps as kind-1607 data packets: upload (321), room
 * info (341), mic (335) and create room (347). Strings are encoded as UTF-16LE and prefixed with
 * their length in UTF-16 units, so a 3-character name writes 3 and then 6 bytes. The byte-array
 * builders return null on any exception, and buildDataPacket then returns null for that null
 * payload.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.room.message.MessageConstants;

/**
 * <p>
 * Description:负责打包要发送的房间相关消息
 */
public class RoomRequestBuilder implements MessageConstants {

    /**
     * Description:打包上传consoleData的数据包
     *
     * @param consoleData consoleData
     * @param userName    用户名
     * @param roomId      房间id
     * @param nickName    用户昵称
     * @return byte[] 数据内容
     */
    public byte[] buildUploadPacket(String consoleData, String userName, long roomId, String nickName) {
        byte[] original = null;
        try {
            // A null userName, nickName or consoleData throws here and the method returns null.
            byte[] userNameBytes = userName.getBytes("UTF-16LE");
            byte[] nickNameBytes = nickName.getBytes("UTF-16LE");
            PacketBuffer buffer = new PacketBuffer();
            buffer.writeShort((short) 321);
            buffer.writeShort((short) 0);
            buffer.writeLong((long) 1);
            buffer.writeLong(roomId);
            // The name counts are single bytes, so only counts up to 255 are written as-is.
            buffer.writeByte((byte) (userNameBytes.length / 2));
            buffer.writeBytes(userNameBytes, 0, userNameBytes.length);
            buffer.writeByte((byte) (nickNameBytes.length / 2));
            buffer.writeBytes(nickNameBytes, 0, nickNameBytes.length);
            buffer.writeInt(0);
            buffer.writeInt(0);
            buffer.writeShort((short) 10);
            byte[] emptyTitleBytes = "宋".getBytes("UTF-16LE");
            // 固定32字节，不足补0
            int fillLen = 64 / 2 - emptyTitleBytes.length;
            if (fillLen > 0) {
                buffer.writeBytes(emptyTitleBytes, 0, emptyTitleBytes.length);
                buffer.writeBytes(new byte[fillLen], 0, fillLen);
            } else {
                // Reached only when the encoded string is 32 bytes or longer; exactly its first 32
                // bytes are written.
                buffer.writeBytes(emptyTitleBytes, 0, 64 / 2);
            }

            byte[] titleBytes = consoleData.getBytes("UTF-16LE");
            // Unlike the names, the consoleData count is a short, again in UTF-16 units.
            buffer.writeShort((short) (titleBytes.length / 2));
            buffer.writeBytes(titleBytes, 0, titleBytes.length);
            original = buffer.toByteArray();
        } catch (Exception e) {

        }
        return original;
    }

    /**
     * Description:打包房间信息
     *
     * @param roomId        房间id
     * @param capacityA     capacityA
     * @param capacityB     capacityB
     * @param roomType      类型
     * @param broadcastTime 广播时间
     */
    public byte[] buildRoomInfoPacket(long roomId, int capacityA, int capacityB, int roomType, String broadcastTime) {
        byte[] payload = null;
        try {
            // A null broadcastTime throws here and the method returns null.
            byte[] broadcastBytes = broadcastTime.getBytes("UTF-16LE");
            PacketBuffer buffer = new PacketBuffer();
            buffer.writeShort((short) 341);
            buffer.writeLong(roomId);
            buffer.writeByte((byte) 0);
            buffer.writeInt(capacityA);
            buffer.writeInt(capacityB);
            buffer.writeInt(roomType);

            // The broadcast time gets a short count in UTF-16 units followed by its bytes.
            buffer.writeShort((short) (broadcastBytes.length / 2));
            buffer.writeBytes(broadcastBytes, 0, broadcastBytes.length);

            payload = buffer.toByteArray();
        } catch (Exception e) {

        }
        return payload;
    }

    /**
     * Description:上下麦请求
     *
     * @param seat 类型
     */
    public PacketBuffer buildMicPacket(int seat) {
        // Returns the buffer rather than bytes and has no try block; requestMicRes converts it.
        // The seat is narrowed to one byte.
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeShort((short) 335);
        buffer.writeByte((byte) seat);
        buffer.writeByte((byte) 0);
        buffer.writeInt(0);
        return buffer;
    }

    /**
     * Description:开始直播
     *
     * @param roomTitle 房间标题
     * @param nickName  昵称
     * @param userId    用户id
     * @return byte[] 数据内容
     */
    public byte[] buildCreateRoomPacket(String roomTitle, String nickName, long userId) {
        byte[] bytes = null;
        try {
            int bMtvType = 0;
            byte[] nicknameBytes = nickName.getBytes("UTF-16LE");
            byte[] roomTitleBytes = roomTitle.getBytes("UTF-16LE");
            PacketBuffer buffer = new PacketBuffer();
            //包头
            buffer.writeShort((short) 347);
            //userId--用户Id
            buffer.writeLong(userId);
            buffer.writeByte((byte) 0);
            buffer.writeByte((byte) 0);
            buffer.writeByte((byte) bMtvType);
            buffer.writeLong(0);
            buffer.writeShort((short) 1);
            buffer.writeLong(4690);
            buffer.writeLong(6004);
            buffer.writeLong(0);
            buffer.writeLong(0);
            //昵称
            buffer.writeByte((byte) (nicknameBytes.length / 2));
            buffer.writeBytes(nicknameBytes, 0, nicknameBytes.length);
            buffer.writeInt(0);
            buffer.writeInt(0);

            buffer.writeShort((short) 0x000A);
            byte[] titleBytes = "宋".getBytes("UTF-16LE");
            // 固定32字节，不足补0
            int fillLen = 64 / 2 - titleBytes.length;
            if (fillLen > 0) {
                buffer.writeBytes(titleBytes, 0, titleBytes.length);
                buffer.writeBytes(new byte[fillLen], 0, fillLen);
            } else {
                buffer.writeBytes(titleBytes, 0, 64 / 2);
            }
            //直播标题
            buffer.writeShort((short) (roomTitleBytes.length / 2));
            buffer.writeBytes(roomTitleBytes, 0, roomTitleBytes.length);
            bytes = buffer.toByteArray();
        } catch (Exception e) {

        }
        return bytes;
    }
}
