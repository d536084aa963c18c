/*
 * Decodes a keep-alive reply: a four-byte room id, then user id, session key and the audio and
 * video channel ids, and logs the decoded result through toString.
 */
package com.eldanex.live.sdk.room.message.channel;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class AliveResponse extends RoomMessage {
    public int roomId;

    public long userId;

    public long sessionKey;

    public long audioChannelId;

    public long videoChannelId;

    @Override
    public void read(PacketReader in) throws EOFException {
        roomId = in.readInt();

        userId = in.readLong();

        sessionKey = in.readLong();

        audioChannelId = in.readLong();

        videoChannelId = in.readLong();

        // Logging runs after every field is read, so it shows the decoded values; toString covers
        // all five fields.
        Logger.log("", "QIQIAV " + this.toString());
    }

	@Override
	public String toString() {
		return "STRU_CL_MS_ALIVE_RS{" +
				"m_lRoomID=" + roomId +
				", m_i64UserID=" + userId +
				", m_i64AudioChannelID=" + audioChannelId +
				", m_i64VideoChannelID=" + videoChannelId +
				", m_i64SessionKey=" + sessionKey +
				'}';
	}
}
