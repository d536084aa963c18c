/*
 * Builds the two navigate requests and sends them through NavigatePackWriter.send. Command 1 asks
 * for live data of one room, and command 2 applies for a direct-live room with the live key as
 * bytes. Each returns whether the frame was written, and any exception yields false.
 */
package com.eldanex.live.sdk.room;

import okio.ByteString;

import com.eldanex.live.lib.net.socket.SocketClient;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.sdk.room.navigate.req_apply_direct_live_room;
import com.eldanex.live.sdk.room.navigate.req_apply_direct_live_room$Builder;
import com.eldanex.live.sdk.room.navigate.req_body;
import com.eldanex.live.sdk.room.navigate.req_body$Builder;
import com.eldanex.live.sdk.room.navigate.req_get_room_live_data;
import com.eldanex.live.sdk.room.navigate.req_get_room_live_data$Builder;

import java.util.ArrayList;

/**
 * 发送Navigate请求 处理各种请求
 * 
 */
public class NavigateRequester extends NavigatePackWriter {

	public NavigateRequester(SocketClient socketClient, RoomManager roomManager) {
		super(socketClient, roomManager);
	}

	public boolean reqGetRoomLiveData(long roomId) {
		boolean res = false;
		try {
			req_body$Builder builder = new req_body$Builder();
			// Command 1 matches the reply case in NavigateCmdHandler that stops the room-data
			// retry timer.
			builder.uint32_cmd(1);

			ArrayList<Long> roomList = new ArrayList<Long>(1);
			roomList.add(roomId);
			req_get_room_live_data$Builder roomBuilder = new req_get_room_live_data$Builder();
			roomBuilder.int64_room_id_list(roomList);
			builder.msg_get_room_live_data(roomBuilder.build());

			req_body body = builder.build();

			res = send(body);
		} catch (Exception e) {

		}
		return res;

	}
	
	
	public boolean reqApplyDirectLiveRoom(String liveKey){
		boolean res = false;
		try {
			req_body$Builder builder = new req_body$Builder();
			// Command 2 matches the reply case that stops the direct-live retry timer; here the
			// fields are set directly rather than through builder methods.
			builder.uint32_cmd = 2;
			
			req_apply_direct_live_room$Builder directBuilder = new req_apply_direct_live_room$Builder();
			
			byte [] liveKeyData = null;
			liveKeyData = KeyboardUtils.toBytes(liveKey);
			
			directBuilder.bytes_live_key = ByteString.of(liveKeyData);
			
			builder.msg_apply_direct_live_room = directBuilder.build();
			
			res = send(builder.build());
		} catch (Exception e) {
		}
		return res;
	}

}
