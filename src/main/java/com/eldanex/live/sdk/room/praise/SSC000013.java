/*
 * Immutable protobuf message with a required roomId at tag 1 and nullable managerId, managerName,
 * playerId and playerName at tags 2 to 5. ADAPTER does the byte conversion, and newBuilder copies
 * every value plus the unknown fields into a builder for edits. equals and hashCode cover the
 * unknown fields as well as the five values, and toString prints only the non-null values.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SSC000013 extends Message<SSC000013, SSC000013$Builder> {
    /**
     * One adapter is shared by every instance; the constructor hands it to Message.
     */
    public static final ProtoAdapter<SSC000013> ADAPTER = new SSC000013$ProtoAdapter_SSC000013();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Long DEFAULT_MANAGERID = 0L;
    public static final String DEFAULT_MANAGERNAME = "";
    public static final Long DEFAULT_PLAYERID = 0L;
    public static final String DEFAULT_PLAYERNAME = "";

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

    public SSC000013(Long roomId, Long managerId, String managerName, Long playerId, String playerName) {
        // Uses an empty unknown-field buffer, so a message built this way carries no extra tags.
        this(roomId, managerId, managerName, playerId, playerName, okio.ByteString.EMPTY);
    }

    public SSC000013(Long roomId, Long managerId, String managerName, Long playerId, String playerName, okio.ByteString unknownFields) {
        // Neither constructor checks roomId for null; only SSC000013$Builder.build enforces the
        // required field.
        super(ADAPTER, unknownFields);
        this.roomId = roomId;
        this.managerId = managerId;
        this.managerName = managerName;
        this.playerId = playerId;
        this.playerName = playerName;
    }

    @Override
    public SSC000013$Builder newBuilder() {
        SSC000013$Builder builder = new SSC000013$Builder();
        builder.roomId = roomId;
        builder.managerId = managerId;
        builder.managerName = managerName;
        builder.playerId = playerId;
        builder.playerName = playerName;
        // Unknown fields are copied too, so a message rebuilt from this builder keeps tags the
        // class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SSC000013)) return false;
        SSC000013 o = (SSC000013) other;
        // Unknown fields take part in equality, so two messages with the same five values but
        // different extra bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(roomId, o.roomId)
                && Internal.equals(managerId, o.managerId)
                && Internal.equals(managerName, o.managerName)
                && Internal.equals(playerId, o.playerId)
                && Internal.equals(playerName, o.playerName);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with zero meaning not yet computed. A
        // message whose hash really is zero therefore recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, counting null as 0. With
            // roomId 5, the value after this line is u*37+5, where u is the unknown-field hash.
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            result = result * 37 + (managerId != null ? managerId.hashCode() : 0);
            result = result * 37 + (managerName != null ? managerName.hashCode() : 0);
            result = result * 37 + (playerId != null ? playerId.hashCode() : 0);
            result = result * 37 + (playerName != null ? playerName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", " and null fields are omitted.
        if (roomId != null) builder.append(", roomId=").append(roomId);
        if (managerId != null) builder.append(", managerId=").append(managerId);
        if (managerName != null) builder.append(", managerName=").append(managerName);
        if (playerId != null) builder.append(", playerId=").append(playerId);
        if (playerName != null) builder.append(", playerName=").append(playerName);
        // replace(0, 2, ...) swaps the first ", " for the class prefix. roomId 7 with playerName
        // "a" gives "SSC000013{roomId=7, playerName=a}", and with every field null the empty
        // buffer becomes "SSC000013{}".
        return builder.replace(0, 2, "SSC000013{").append('}').toString();
    }
}
