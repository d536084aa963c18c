/*
 * Decodes room server packets whose leading short selects the message type and posts each decoded
 * message on the event bus. It also builds the 209 and 211 id-list requests.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.DataStream;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.message.list.CountedItemList;
import com.eldanex.live.sdk.room.message.list.CountedRecordList;
import com.eldanex.live.sdk.room.message.list.TaggedItem;

public class RoomMessageHandler implements MessageConstants {

	/**
	 * Only commands 210, 212 and 216 are decoded; other codes and any read failure are dropped
	 * without notice.
	 */
	public void onReceive(byte[] bytes) {
        DataStream input = new DataStream(bytes);
        try {
            short cmd = input.readShort();
            RoomMessage m = null;

            switch (cmd) {
                case 210:
                    m = new CountedRecordList();
                    break;
                case 212:
                    m = new CountedItemList();
                    break;
                case 216:
                    m = new TaggedItem();
                    break;
                default:
                    break;
            }

            if (m != null) {
                m.read(input);
                EventBusHelper.getInstance().post(m);
            }
        } catch (Exception e) {
        }
    }

	/**
	 * 构建请求包 209, id[]
	 * 
	 * @param ids
	 * @return
	 */
	public byte[] buildIdListReq209(long... ids) {
		byte[] buffer = null;
		if (ids == null) {
			return buffer;
		}

		// Returns null for null, empty or more than 20 ids, or if writing fails. Otherwise the
		// body is the command code, the id count, then each id as a long: 3 ids give 209, 3, id1,
		// id2, id3.
		final int size = ids.length;
		if (size <= 0 || size > 20) {
			return buffer;
		}
		try {
			DataStream dataOutput = new DataStream();
			dataOutput.writeShort((short) 209);
			dataOutput.writeShort((short) size);
			for (long id : ids) {
				dataOutput.writeLong(id);
			}
			buffer = dataOutput.toByteArray();
		} catch (Exception e) {
		}
		return buffer;
	}

	/**
	 * 构建请求包 211, id[]
	 * 
	 * @param ids
	 * @return
	 */
	public byte[] buildIdListReq211(long... ids) {
		byte[] buffer = null;
		if (ids == null) {
			return buffer;
		}

		// Same limits and layout as the 209 request, with 211 as the command code.
		final int size = ids.length;
		if (size <= 0 || size > 20) {
			return buffer;
		}
		try {
			DataStream dataOutput = new DataStream();
			dataOutput.writeShort((short) 211);
			dataOutput.writeShort((short) size);
			for (long id : ids) {
				dataOutput.writeLong(id);
			}
			buffer = dataOutput.toByteArray();
		} catch (Exception e) {
		}

		return buffer;
	}

}
