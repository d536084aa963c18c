/*
 * Holds one microphone state read from the stream, with value equality and a field dump for
 * logging. read fixes the wire order of six fields, equals and hashCode compare five of them, and
 * toString prints all six under the structure label. RoomMicStateResponse creates and fills one
 * instance for each listed microphone.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import com.eldanex.live.sdk.room.message.RoomMessage;
import java.io.EOFException;

public class MicState extends RoomMessage {
    // STRU_RLSP_SVR_MIC_STATE
    public short micIndex;
    public long state;
    public long endTime;
    public long userId;
    public long audioChannelId;
    public long videoChannelId;

    /**
     * The field order here is the wire order, and each read advances the shared stream, so
     * reordering these lines would misread every later field.
     */
    @Override
    public void read(PacketReader in) throws EOFException {
        micIndex = in.readShort();
        state = in.readLong();
        endTime = in.readLong();
        userId = in.readLong();
        audioChannelId = in.readLong();
        videoChannelId = in.readLong();
    }

    /**
     * Each long is folded to an int by xoring its upper and lower halves, for example
     * 0x1_0000_0002 gives 1 ^ 2 = 3, and then mixed in with prime 31. endTime is not included,
     * which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (audioChannelId ^ (audioChannelId >>> 32));
        result = prime * result + (int) (state ^ (state >>> 32));
        result = prime * result + (int) (userId ^ (userId >>> 32));
        result = prime * result + (int) (videoChannelId ^ (videoChannelId >>> 32));
        result = prime * result + micIndex;
        return result;
    }

    /**
     * Compares the same five fields as hashCode and leaves out endTime, so two states that differ
     * only in end time are equal. Using getClass rather than instanceof means an instance of a
     * subclass never equals a MicState.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MicState other = (MicState) obj;
        if (audioChannelId != other.audioChannelId) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (userId != other.userId) {
            return false;
        }
        if (videoChannelId != other.videoChannelId) {
            return false;
        }
        if (micIndex != other.micIndex) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The labels use the structure's field names, and all six fields appear, endTime included.
        builder.append("STRU_RLSP_SVR_MIC_STATE{");
        builder.append("m_wMicIndex=").append(micIndex);
        builder.append(", m_i64State=").append(state);
        builder.append(", m_i64EndTime=").append(endTime);
        builder.append(", m_i64UserID=").append(userId);
        builder.append(", m_i64AudioChannelID=").append(audioChannelId);
        builder.append(", m_i64VideoChannelID=").append(videoChannelId);
        builder.append("}");
        return builder.toString();
    }
}
