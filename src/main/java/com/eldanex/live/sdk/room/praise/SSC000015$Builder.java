/*
 * Gathers the six values of an SSC000015 message, roomId through times, with chained setters that
 * each return this. decode fills it one tag at a time, and SSC000015.newBuilder refills it from an
 * existing message. build checks roomId alone, so the other five may stay null; they are then not
 * written.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SSC000015$Builder extends Message.Builder<SSC000015, SSC000015$Builder> {
    public Long roomId;

    public Long managerId;

    public String managerName;

    public Long playerId;

    public String playerName;

    public Integer times;

    public SSC000015$Builder() {
    }

    /**
     * 房间ID
     */
    public SSC000015$Builder roomId(Long roomId) {
        this.roomId = roomId;
        return this;
    }

    public SSC000015$Builder managerId(Long managerId) {
        this.managerId = managerId;
        return this;
    }

    public SSC000015$Builder managerName(String managerName) {
        this.managerName = managerName;
        return this;
    }

    public SSC000015$Builder playerId(Long playerId) {
        this.playerId = playerId;
        return this;
    }

    public SSC000015$Builder playerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

    public SSC000015$Builder times(Integer times) {
        this.times = times;
        return this;
    }

    @Override
    public SSC000015 build() {
        // Without roomId there is no required tag 1, so build throws via missingRequiredFields
        // rather than return an incomplete message.
        if (roomId == null) {
            throw Internal.missingRequiredFields(new Object[]{roomId, "roomId"});
        }
        return new SSC000015(roomId, managerId, managerName, playerId, playerName, times, buildUnknownFields());
    }
}
