/*
 * Immutable protobuf message with a required roomId at tag 1 and nullable managerId, managerName,
 * playerId, playerName and times at tags 2 to 6. ADAPTER handles the bytes, and newBuilder copies
 * all six values and the unknown fields into an SSC000015$Builder for changes. equals and hashCode
 * cover every field plus the unknown fields, while toString prints only the non-null fields.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSC000015 extends Message<SSC000015, SSC000015$Builder> {
    /**
     * One adapter is shared by all instances and passed to Message by the constructor.
     */
    public static final ProtoAdapter<SSC000015> ADAPTER = new SSC000015$ProtoAdapter_SSC000015();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Long DEFAULT_MANAGERID = 0L;
    public static final String DEFAULT_MANAGERNAME = "";
    public static final Long DEFAULT_PLAYERID = 0L;
    public static final String DEFAULT_PLAYERNAME = "";
    public static final Integer DEFAULT_TIMES = 0;

    /**
     * 房间ID
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = Label.REQUIRED)
    public final Long roomId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#SINT64")
    public final Long managerId;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String managerName;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#SINT64")
    public final Long playerId;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String playerName;

    /**
     * Carried as UINT32, so decoding yields a negative Integer when the sent value exceeds the
     * signed 32-bit range.
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer times;

    public SSC000015(Long roomId, Long managerId, String managerName, Long playerId, String playerName, Integer times) {
        // Starts with an empty unknown-field buffer.
        this(roomId, managerId, managerName, playerId, playerName, times, okio.ByteString.EMPTY);
    }

    public SSC000015(Long roomId, Long managerId, String managerName, Long playerId, String playerName, Integer times, okio.ByteString unknownFields) {
        // Values are stored as given; a null roomId is caught only by SSC000015$Builder.build.
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.managerId = managerId;
        this.managerName = managerName;
        this.playerId = playerId;
        this.playerName = playerName;
        this.times = times;
    }

    @Override
    public SSC000015$Builder newBuilder() {
        SSC000015$Builder builder = new SSC000015$Builder();
        builder.roomId = roomId;
        builder.managerId = managerId;
        builder.managerName = managerName;
        builder.playerId = playerId;
        builder.playerName = playerName;
        builder.times = times;
        // Copying the unknown fields lets a rebuilt message keep tags this class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SSC000015)) return false;
        SSC000015 o = (SSC000015) other;
        // Unknown fields count, so equal declared values with different extra bytes make the
        // messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(roomId, o.roomId)
                && Internal.equals(managerId, o.managerId)
                && Internal.equals(managerName, o.managerName)
                && Internal.equals(playerId, o.playerId)
                && Internal.equals(playerName, o.playerName)
                && Internal.equals(times, o.times);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not computed yet. A
        // true hash of zero is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each line multiplies by 37 and adds the next field's hash, counting null as 0. With
            // only times set to 2, the final value is the unknown-field hash times 37 to the sixth
            // power, plus 2.
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (managerId != null ? managerId.hashCode() : 0);
            result = result * 37 + (managerName != null ? managerName.hashCode() : 0);
            result = result * 37 + (playerId != null ? playerId.hashCode() : 0);
            result = result * 37 + (playerName != null ? playerName.hashCode() : 0);
            result = result * 37 + (times != null ? times.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Present fields get a ", " prefix and null fields are left out.
        if (roomId != null) builder.append(", roomId=").append(roomId);
        if (managerId != null) builder.append(", managerId=").append(managerId);
        if (managerName != null) builder.append(", managerName=").append(managerName);
        if (playerId != null) builder.append(", playerId=").append(playerId);
        if (playerName != null) builder.append(", playerName=").append(playerName);
        if (times != null) builder.append(", times=").append(times);
        // The first ", " becomes the class prefix, so times 4 alone prints "SSC000015{times=4}"
        // and an all-null message prints "SSC000015{}".
        return builder.replace(0, 2, "SSC000015{").append('}').toString();
    }
}
