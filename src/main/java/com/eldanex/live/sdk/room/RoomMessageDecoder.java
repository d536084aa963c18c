/*
 * Turns one framed packet from the room proxy into a Wire message. decode reads a short body
 * length and an int type code, copies that many body bytes, and hands them to the ADAPTER of the
 * message class that matches the code. Each helper below does a single adapter decode. Unknown
 * codes are logged and give null, so callers must check the result for null.
 */
package com.eldanex.live.sdk.room;

import com.squareup.wire.Message;
import com.eldanex.live.lib.util.ByteReader;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.room.praise.SCS000011;
import com.eldanex.live.sdk.room.praise.SSC000000;
import com.eldanex.live.sdk.room.praise.SSC000007;
import com.eldanex.live.sdk.room.praise.SSC000012;
import com.eldanex.live.sdk.room.praise.SSC000013;
import com.eldanex.live.sdk.room.praise.SSC000014;
import com.eldanex.live.sdk.room.praise.SSC000015;

import java.io.IOException;

import com.eldanex.live.sdk.room.message.MessageConstants;

public class RoomMessageDecoder implements MessageConstants {


	/**
	 * Only the leading frame is read, and any bytes after it are ignored, so a buffer holding
	 * several frames can be passed whole. Example: a header with length 4 and code 7 takes 6
	 * header bytes, then 4 body bytes, and those 4 bytes are decoded as SSC000007.
	 */
	public Message decode(byte[] bytes) throws IOException {
		Message pm = null;
		ByteReader input = new ByteReader(bytes);
		short len = input.readShort();
		int code = input.readInt();
		// The body array is sized from the header, so len must be zero or more; a negative value
		// makes this allocation throw NegativeArraySizeException.
		byte[] response = new byte[len];
		input.read(response, 0, len);
		switch (code) {
		case 0:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_login,body length " + response.length);
			pm = decodeLogin(response);
			break;
		case 7:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_heart_callback,body length " + response.length);
			pm = decodeHeartCallback(response);
			break;
		case 17:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_praise,body length " + response.length);
			pm = decodePraise(response);
			break;
		case 18:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_tiren_callback,body length " + response.length);
			pm = decodeTirenCallback(response);
			break;
		case 19:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_tiren_broadcast,body length " + response.length);
			pm = decodeTirenBroadcast(response);
			break;
		case 20:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_silence_callback,body length " + response.length);
			pm = decodeSilenceCallback(response);
			break;
		case 21:
			Logger.info("RoomProxyHandler", "enum_room_proxy_receive_silence_broadcast,body length " + response.length);
			pm = decodeSilenceBroadcast(response);
			break;
		default:
			Logger.info("RoomProxyHandler", "enum_room_proxy_undefined,body length " + response.length);
			break;
		}
		// This is null when the code matched none of the cases above.
		return pm;
	}

	private Message decodeLogin(byte[] datas) throws IOException {
		// The adapter throws IOException on malformed bytes, and that exception reaches the caller
		// of decode.
		SSC000000 proto = SSC000000.ADAPTER.decode(datas);
		return proto;
	}

	/**
	 * RoomProxyHandler心跳处理
	 */
	public Message decodeHeartCallback(byte[] datas) throws IOException {
		SSC000007 pm = SSC000007.ADAPTER.decode(datas);
		return pm;
	}

	public Message decodePraise(byte[] datas) throws IOException {
		SCS000011 pm = SCS000011.ADAPTER.decode(datas);
		return pm;
	}

	private Message decodeSilenceCallback(byte[] datas) throws IOException {
		SSC000014 pm = SSC000014.ADAPTER.decode(datas);
		return pm;
	}

	private Message decodeSilenceBroadcast(byte[] datas) throws IOException {
		SSC000015 pm = SSC000015.ADAPTER.decode(datas);
		return pm;
	}

	private Message decodeTirenCallback(byte[] datas) throws IOException {
		SSC000012 pm = SSC000012.ADAPTER.decode(datas);
		return pm;
	}


	private Message decodeTirenBroadcast(byte[] datas) throws IOException {
		SSC000013 pm = SSC000013.ADAPTER.decode(datas);
		return pm;
	}

}
