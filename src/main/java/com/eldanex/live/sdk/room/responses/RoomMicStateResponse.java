/*
 * Decodes the wrapper time range, a one-byte count and that many MicState records, and formats
 * them for logging.
 */
package com.eldanex.live.sdk.room.responses;

import com.eldanex.live.lib.io.PacketReader;
import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class RoomMicStateResponse extends WrapperResponse {
    public byte count;
    // STRU_RLSP_SVR_MIC_STATE
    public MicState[] micStates;

    @Override
    public void read(PacketReader in) throws EOFException, UnsupportedEncodingException {
        super.read(in);
        count = in.readByte();
        // The unsigned value sizes the array while count keeps the signed byte, so a count of 200
        // reads 200 states but toString prints it as -56.
        int size = count & 0xFF;
        micStates = new MicState[size];
        for (int i = 0; i < size; ++i) {
            micStates[i] = new MicState();
            micStates[i].read(in);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("STRU_RLSP_SVR_ROOM_MIC_STATE_RS{");
        builder.append("m_byCount=").append(count);
        // Arrays.toString calls MicState.toString on each element, and it prints null if read has
        // not run.
        builder.append(", m_oMicState=").append(Arrays.toString(micStates));
        builder.append("}");
        return builder.toString();
    }
}
