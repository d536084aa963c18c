/*
 * Handler that reacts to room navigation messages. On what 101 it posts a Kind(-3) event on the
 * event bus and then makes the RoomManager leave the room. On what 102 it repeats a request,
 * choosing which one from arg1 and reading its arguments from fields of the RoomManager.
 */
package com.eldanex.live.sdk.room;

import android.os.Handler;
import android.os.Message;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.sdk.model.Kind;

class NavigateHandler extends Handler {

	private int navigateType = -1;
	private RoomManager roomManager;

	public NavigateHandler(int type, RoomManager roomManager) {
		super();
		this.navigateType = type;
		this.roomManager = roomManager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101: // MSG_LOGIN_NAVIGATE
			Logger.info("RoomManager", "FUNC NavigateHandler:handleMessage(),what:MSG_LOGIN_NAVIGATE");
			EventBusHelper.getInstance().post(new Kind(-3));
            roomManager.leaveRoom();
			break;
		case 102: // MSG_LOGIN_NAVIGATE_ERROR
			// arg1 1 repeats loginNavigate and arg1 2 repeats reqDirectLiveRoom; any other arg1
			// value does nothing.
			if (msg.arg1 == 1) {
				Logger.info("RoomManager", "FUNC NavigateHandler:handleMessage(),what:MSG_LOGIN_NAVIGATE_ERROR,"
						+ "( msg.arg1 == PackConstants.enum_navigate_get_room_live_data)");
				roomManager.loginNavigate(roomManager.roomId, roomManager.loginToken);
			} else if (msg.arg1 == 2) {
				roomManager.reqDirectLiveRoom(roomManager.directRoomId);
			}
			break;
		default:
			break;
		}
	}
}
