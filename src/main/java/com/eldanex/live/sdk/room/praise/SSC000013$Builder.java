/*
 * Collects the values of an SSC000013 message through chained setters and turns them into an
 * immutable message in build(). The adapter's decode fills it one tag at a time, and
 * SSC000013.newBuilder refills it from an existing message. Only roomId is checked, so the other
 * four fields may stay null; they are then left off the wire.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

public final class SSC000013$Builder extends Message.Builder<SSC000013, SSC000013$Builder> {
    public Long roomId;

    public Long managerId;

    public String managerName;

    public Long playerId;

    public String playerName;

    public SSC000013$Builder() {
    }

    /**
     * 房间ID
     */
    public SSC000013$Builder roomId(Long roomId) {
        this.roomId = roomId;
        return this;
    }

    public SSC000013$Builder managerId(Long managerId) {
        this.managerId = managerId;
        return this;
    }

    public SSC000013$Builder managerName(String managerName) {
        this.managerName = managerName;
        return this;
    }

    public SSC000013$Builder playerId(Long playerId) {
        this.playerId = playerId;
        return this;
    }

    public SSC000013$Builder playerName(String playerName) {
        this.playerName = playerName;
        return this;
    }

    @Override
    public SSC000013 build() {
        // A null roomId means tag 1 was never set or decoded. In that case build throws through
        // missingRequiredFields instead of making a message without its required field.
        if (roomId == null) {
            throw Internal.missingRequiredFields(new Object[]{roomId, "roomId"});
        }
        return new SSC000013(roomId, managerId, managerName, playerId, playerName, buildUnknownFields());
    }
}
