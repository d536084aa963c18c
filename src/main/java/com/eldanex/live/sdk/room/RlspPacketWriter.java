/*
 * Builds the outgoing RLSP packets: each starts with a short type and a header holding the current
 * sequence and session key, followed by type-specific fields. Every builder returns null instead
 * of throwing when writing fails. RlspConnection calls these and sends the result; the shared
 * sequence advances by one for each packet built, whether or not it is sent.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.room.message.MessageConstants;

public class RlspPacketWriter implements MessageConstants {

	/**
	 * Supplies the user id, name and nickname for both login packets; set by
	 * RlspConnection.initSocket, so a login built before that fails and returns null.
	 */
	private RoomManager roomManager;

	public RlspPacketWriter() {

	}

	public void setmRoomManager(RoomManager roomManager) {
		this.roomManager = roomManager;
	}

	/**
	 * Description:写入RLSP包头
	 *
	 * @param buffer
	 *            PacketBuffer
	 */
	private void writeHeader(PacketBuffer buffer) {
		// Post-increment: a sequence of 5 writes 5 and leaves 6 for the next packet; the field is
		// static, so the count spans every connection.
		buffer.writeLong(RlspConnection.sequence++);
		buffer.writeLong(RlspConnection.sessionKey);
	}

	/**
	 * Description:心跳协议
	 *
	 * @return PacketBuffer
	 */
	public PacketBuffer buildPing() {
		PacketBuffer result = null;

		try {
			PacketBuffer buffer = new PacketBuffer();
			buffer.writeShort((short) 103);
			writeHeader(buffer);
			result = buffer;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Description:退出请求包
	 *
	 * @return PacketBuffer
	 */
	public PacketBuffer buildPong() {
		PacketBuffer result = null;

		try {
			PacketBuffer buffer = new PacketBuffer();
			buffer.writeShort((short) 105);
			writeHeader(buffer);
			result = buffer;
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Description:构建数据包
	 *
	 * @param mgrType
	 *            事务
	 * @param data
	 *            数据内容
	 * @return PacketBuffer
	 */
	public PacketBuffer buildDataPacket(int mgrType, byte[] data) {
		PacketBuffer result = null;

		// Null data returns null without advancing the sequence.
		if (data != null) {
			try {
				PacketBuffer buffer = new PacketBuffer();
				buffer.writeShort((short) 110);
				writeHeader(buffer);
				buffer.writeInt(mgrType);
				// The payload length goes out as a short, so this format carries payloads of at
				// most 32767 bytes.
				short size = (short) data.length;
				buffer.writeShort(size);
				buffer.writeBytes(data, 0, data.length);
				result = buffer;
			} catch (Exception e) {
			}
		}

		return result;
	}

	/**
	 * Description:更新应答
	 *
	 * @param version
	 *            应答值
	 * @return PacketBuffer
	 */
	public PacketBuffer buildAckRequest(int version) {
		PacketBuffer result = null;

		try {
			PacketBuffer buffer = new PacketBuffer();
			buffer.writeShort((short) 111);
			writeHeader(buffer);
			buffer.writeInt(version);
			result = buffer;
		} catch (Exception e) {
		}

		return result;
	}

	 /**
     * Description:构建指定类型的请求包
     *
     * @param mgrTypes
     *            事务
     * @return PacketBuffer
     */
    public PacketBuffer buildTypeList(int... mgrTypes) {
        PacketBuffer result = null;

        try {
            int size = mgrTypes.length;
            PacketBuffer buffer = new PacketBuffer();
            buffer.writeShort((short) 115);
            writeHeader(buffer);
            // The count is narrowed to one byte and each type to a short.
            buffer.writeByte((byte) size);
            for (int i = 0; i < size; i++) {
                short item = (short) mgrTypes[i];
                buffer.writeShort(item);
            }
            result = buffer;
        } catch (Exception e) {
        }

        return result;
    }

	/**
	 * Description:登录请求
	 *
	 * @param rom
	 * @param token
	 * @return PacketBuffer，失败时为null
	 */

	public PacketBuffer buildLoginRequest(long rom, String token) {
		PacketBuffer buffer = null;
		try {
			// After the header come four ints, the room user id, the rom argument, a fixed
			// 32-character device field, then three length-prefixed strings.
			long appChId = roomManager.getRoomUserId();
			byte[] devId = "00000000000000000000000000000000".getBytes();
			byte[] textByte = KeyboardUtils.encode(roomManager.getRoomUserName());
			short textLen = (short) textByte.length;
			// A null token throws here and the method returns null; buildFastLoginRequest
			// substitutes an empty string instead.
			byte[] tokenByte = token.getBytes("UTF-16LE");
			short tokenLen = (short) tokenByte.length;

			byte[] nickNameBytes = roomManager.getRoomUserNick().getBytes("UTF-16LE");
			short nickNameLen = (short) nickNameBytes.length;
			buffer = new PacketBuffer();
			buffer.writeShort((short) 139);
			writeHeader(buffer);
			buffer.writeInt(0);
			buffer.writeInt(0);
			buffer.writeInt(0);
			buffer.writeInt(0x40000);
			buffer.writeLong(appChId);
			buffer.writeLong(rom);
			buffer.writeBytes(devId, 0, devId.length);
			// The name length counts encoded bytes.
			buffer.writeShort(textLen);
			buffer.writeBytes(textByte, 0, textByte.length);
			buffer.writeShort(tokenLen);
			buffer.writeBytes(tokenByte, 0, tokenByte.length);
			// The nickname length counts UTF-16 units, not bytes: "ab" encodes to 4 bytes and
			// writes 2, while the token above writes its byte count.
			buffer.writeShort((short) (nickNameLen / 2));
			buffer.writeBytes(nickNameBytes, 0, nickNameBytes.length);
		} catch (Exception e) {
			Logger.d("RlspWriteData",e.getMessage());
			buffer = null;
		}
		return buffer;
	}

	/**
	 * Same layout as buildLoginRequest, with type 141 and a null-tolerant token.
	 */
	public PacketBuffer buildFastLoginRequest(long rom, String token) {
		PacketBuffer buffer = null;
		try {
			long appChId = roomManager.getRoomUserId();
			byte[] devId = "00000000000000000000000000000000".getBytes();
			byte[] textByte = KeyboardUtils.encode(roomManager.getRoomUserName());
			short textLen = (short) textByte.length;
			byte[] tokenByte = (token == null ? "":token).getBytes("UTF-16LE");
			short tokenLen = (short) tokenByte.length;

			byte[] nickNameBytes = roomManager.getRoomUserNick().getBytes("UTF-16LE");
			short nickNameLen = (short) nickNameBytes.length;
			buffer = new PacketBuffer();
			buffer.writeShort((short) 141);
			writeHeader(buffer);
			buffer.writeInt(0);
			buffer.writeInt(0);
			buffer.writeInt(0);
			buffer.writeInt(0x40000);
			buffer.writeLong(appChId);
			buffer.writeLong(rom);
			buffer.writeBytes(devId, 0, devId.length);
			buffer.writeShort(textLen);
			buffer.writeBytes(textByte, 0, textByte.length);
			buffer.writeShort(tokenLen);
			buffer.writeBytes(tokenByte, 0, tokenByte.length);
			buffer.writeShort((short) (nickNameLen / 2));
			buffer.writeBytes(nickNameBytes, 0, nickNameBytes.length);
		} catch (Exception e) {
			Logger.d("RlspWriteData",e.getMessage());
			buffer = null;
		}
		return buffer;
	}

}
