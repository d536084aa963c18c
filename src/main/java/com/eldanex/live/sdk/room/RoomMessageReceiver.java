/*
 * Decodes incoming room packets by their leading short command and posts the result on the event
 * bus; only command 111, read as a ContainerSection, is handled.
 */
package com.eldanex.live.sdk.room;

import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.DataStream;
import com.eldanex.live.sdk.room.message.MessageConstants;
import com.eldanex.live.sdk.room.message.RoomMessage;
import com.eldanex.live.sdk.room.channel.ContainerSection;

import java.io.IOException;

public class RoomMessageReceiver implements MessageConstants {

	private RoomManager client;

	public RoomMessageReceiver(RoomManager client) {
		this.client = client;
	}

	public void onReceive(final byte[] data) {

        DataStream input = new DataStream(data);
        // Unknown commands and read or decode failures are dropped with no log or callback.
        try {
            short cmd = input.readShort();
            RoomMessage m = null;
            switch (cmd) {
                case 111:
                    m = new ContainerSection();
                    break;
                default:
                    break;
            }
            if (m != null) {
                m.read(input);
                EventBusHelper.getInstance().post(m);
            }
        } catch (IOException e) {
        } catch (Exception e) {
        }
	}



}
