/*
 * Frames navigate requests for the TCP socket. encodeRequest builds a fresh Head for each packet,
 * carrying the room user name as a login signature and the room user id with the navigate command.
 * It encodes that head and the req_body through their ADAPTERs and wraps both in the frame that
 * NavigatePackReader parses. send writes the frame and returns false for a null body or socket or
 * for any exception.
 */
package com.eldanex.live.sdk.room;

import okio.ByteString;

import com.eldanex.live.lib.net.socket.SocketClient;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.navigate.CSHead;
import com.eldanex.live.sdk.room.navigate.CSHead$Builder;
import com.eldanex.live.sdk.room.navigate.ENUM_CS_HEAD_COMMAND;
import com.eldanex.live.sdk.room.navigate.ENUM_HEAD_TYEP;
import com.eldanex.live.sdk.room.navigate.ENUM_SS_HEAD_COMMAND;
import com.eldanex.live.sdk.room.navigate.Head;
import com.eldanex.live.sdk.room.navigate.Head$Builder;
import com.eldanex.live.sdk.room.navigate.LoginSig;
import com.eldanex.live.sdk.room.navigate.LoginSig$Builder;
import com.eldanex.live.sdk.room.navigate.SSHead;
import com.eldanex.live.sdk.room.navigate.SSHead$Builder;
import com.eldanex.live.sdk.room.navigate.req_body;

/**
 * 发送Navigate请求相关包结构
 * 
 */
public class NavigatePackWriter implements MessageConstants {
	protected SocketClient socketClient;
	private RoomManager roomManager;

	public NavigatePackWriter(SocketClient socketClient, RoomManager roomManager) {
		this.socketClient = socketClient;
		this.roomManager = roomManager;
	}

	protected boolean send(req_body body) {
		if (body == null || socketClient == null) {
			return false;
		}
		try {
			byte[] datas = this.encodeRequest(body);
			if (datas != null) {
				socketClient.send(datas);
				return true;
			}
			return false;
		} catch (Exception e) {
			Logger.error(e);
			return false;
		}
	}

	private final byte[] encodeRequest(req_body requestBody) {
		int cmd = requestBody.uint32_cmd;
		byte[] headBytes = this.buildHead(cmd);
		if (headBytes == null) {
			return null;
		}
		byte[] bodyBytes = req_body.ADAPTER.encode(requestBody);
		// Example: a 30-byte head and a 12-byte body give 52 bytes, with the start marker at 0,
		// lengths at 1 and 5, head at 9 to 38, body at 39 to 50 and the end marker at 51.
		byte[] packdata = new byte[9 + headBytes.length + bodyBytes.length + 1];
		packdata[0] = 40;// 协议起始标识符
		writeInt(packdata, headBytes.length, 1);
		writeInt(packdata, bodyBytes.length, 5);
		System.arraycopy(headBytes, 0, packdata, 9, headBytes.length);// 包头数据
		System.arraycopy(bodyBytes, 0, packdata, 9 + headBytes.length,
				bodyBytes.length);// 包体数据
		packdata[packdata.length - 1] = 41;// 协议结束标识符
		return packdata;
	}

	// 封装包头
	private final byte[] buildHead(int cmd) {
		Head$Builder msgBuilder = new Head$Builder();
		msgBuilder.uint32_head_type(ENUM_HEAD_TYEP.enum_cs_head_type_cs.getValue());

		// 用户信息
		LoginSig$Builder builder = new LoginSig$Builder();
		builder.uint32_type(1);
		// User name and id are read from RoomManager at send time, so each packet reflects the
		// current room user.
		String sessionid = roomManager.getRoomUserName();
		byte[] utfsessionid = KeyboardUtils.toBytes(sessionid);

		builder.bytes_sig(ByteString.of(utfsessionid));
		msgBuilder.msg_login_sig(builder.build());

		CSHead$Builder builder2 = new CSHead$Builder();
		long zhuliuid = roomManager.getRoomUserId();
		builder2.uint64_uid(zhuliuid);
		builder2.uint32_command(ENUM_CS_HEAD_COMMAND.enum_cs_head_cmd_navigate.getValue());
		msgBuilder.msg_cs_head(builder2.build());

		SSHead$Builder builder3 = new SSHead$Builder();
		builder3.uint32_command(ENUM_SS_HEAD_COMMAND.enum_ss_head_cmd_acs.getValue());
		msgBuilder.msg_ss_head(builder3.build());

		Head head = msgBuilder.build();
		Logger.info("NavigatePackWriter", "Head String :" + head.toString());
		byte[] data = Head.ADAPTER.encode(head);
		return data;
	}

	/**
	 * Big-endian, matching NavigatePackReader.readInt; for example 258 becomes 00 00 01 02
	 * starting at pos.
	 */
	private final void writeInt(byte[] bs, int n, int pos) {
		bs[pos] = (byte) (n >>> 24);
		bs[pos + 1] = (byte) (n >>> 16);
		bs[pos + 2] = (byte) (n >>> 8);
		bs[pos + 3] = (byte) (n >>> 0);
	}

}
