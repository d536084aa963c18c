/*
 * Decodes a speaker-channel reply: a nested ChannelInfo, a mic index byte, its own audio and video
 * channel ids, and a result byte. The outer channel ids are fields separate from those inside
 * channel, and both sets are kept.
 */
package com.eldanex.live.sdk.room.message.channel;

import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;

import java.io.EOFException;

public class SpeakerChannelResponse extends RoomMessage {
	public ChannelInfo channel;
	public byte micIndex;

	public long audioChannelId;

	public long videoChannelId;
	public byte result;

	@Override
	public void read(PacketReader in) throws EOFException {
		channel=new ChannelInfo();
		channel.read(in);
		micIndex = in.readByte();
		
		audioChannelId = in.readLong();

		videoChannelId = in.readLong();
		
		result=in.readByte();
		// Logs the result and the outer channel ids once all fields are read.
		Logger.log("","QIQIAV:" + " m_byResult = " + result+ "m_i64AudioChannelID = "+audioChannelId+" m_i64VideoChannelID = "+videoChannelId);
	}

	@Override
	public String toString() {
		// The nested channel block is left out of this text.
		return "STRU_CL_MS_SPEAKER_CHANNEL_RS{" +
				"m_byMicIndex=" + micIndex +
				", m_i64AudioChannelID=" + audioChannelId +
				", m_i64VideoChannelID=" + videoChannelId +
				", m_byResult=" + result +
				'}';
	}
}
