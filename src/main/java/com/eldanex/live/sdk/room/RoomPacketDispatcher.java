/*
 * Decodes the payloads of kind-1607 blobs handed over by RlspConnection: the leading short picks a
 * RoomMessage class, which reads the rest of the buffer and is then posted on the event bus.
 * Unknown types and any read error are dropped without logging.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.PacketBuffer;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.event.NickInfo;
import com.eldanex.live.sdk.room.event.RoomBriefInfo;
import com.eldanex.live.sdk.room.event.RoomConfigInfo;
import com.eldanex.live.sdk.room.event.RoomEntryInfo;
import com.eldanex.live.sdk.room.event.RoomFullInfo;
import com.eldanex.live.sdk.room.event.RoomGoodsInfo;
import com.eldanex.live.sdk.room.event.RoomLevelInfo;
import com.eldanex.live.sdk.room.event.RoomOwnerInfo;
import com.eldanex.live.sdk.room.event.RoomPairInfo;
import com.eldanex.live.sdk.room.event.RoomSeatInfo;
import com.eldanex.live.sdk.room.event.RoomStateInfo;
import com.eldanex.live.sdk.room.event.RoomTitleInfo;

import java.io.IOException;

public class RoomPacketDispatcher implements MessageConstants {
	
	public void onReceive(byte[] flaskPacket) {
		final PacketBuffer buffer = new PacketBuffer(flaskPacket);
		try {
			final short packType = buffer.readShort();
        	RoomMessage message = null;
        	// Each listed type maps to one event class; a new type needs both a case here and a
        	// RoomMessage subclass that can read it.
        	switch (packType) {
			case 316:
				message = new RoomLevelInfo();
				break;
			case 322:
				message = new RoomPairInfo();
				break;
			case 323:
				message = new RoomSeatInfo();
				break;
			case 324:
				message = new RoomEntryInfo();
				break;
			case 326:
				message = new RoomOwnerInfo();
				break;
			case 327:
				message = new RoomTitleInfo();
				break;
			case 342:
				message = new NickInfo();
				break;
			case 344:
				message = new RoomBriefInfo();
				break;
			case 345:
				message = new RoomGoodsInfo();
				break;
			case 346:
				message = new RoomFullInfo();
				break;
			case 348:
				message = new RoomConfigInfo();
				break;
			case 352:
				message = new RoomStateInfo();
				break;
			default:
				break;
				}
        	if (null != message) {
        		message.read(buffer);
        		EventBusHelper.getDefault().post(message);
        	}

		} catch (IOException e) {
		} catch (Exception e) {
		}

	}

}
