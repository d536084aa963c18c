/*
 * Immutable message carrying two required longs, uid and roomId, plus unknown field bytes. ADAPTER
 * handles the byte form, and newBuilder hands the state back to SCS000000$Builder. equals and
 * hashCode cover the unknown bytes as well as both fields.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SCS000000 extends Message<SCS000000, SCS000000$Builder> {

    public static final ProtoAdapter<SCS000000> ADAPTER = new SCS000000$ProtoAdapter_SCS000000();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    /**
     * 用户id
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = Label.REQUIRED)
    public final Long uid;

    /**
     * 房间号
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = Label.REQUIRED)
    public final Long roomId;

    public SCS000000(Long uid, Long roomId) {
        this(uid, roomId, okio.ByteString.EMPTY);
    }

    public SCS000000(Long uid, Long roomId, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.roomId = roomId;
    }

    @Override
    public SCS000000$Builder newBuilder() {
        SCS000000$Builder builder = new SCS000000$Builder();
        builder.uid = uid;
        builder.roomId = roomId;
        // Copying the unknown bytes lets a message edited through the builder still re-encode
        // fields this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SCS000000))
            return false;
        SCS000000 o = (SCS000000) other;
        // Unknown bytes are compared first, so equal uid and roomId are not enough when the extra
        // bytes differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(roomId, o.roomId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the inherited cached hashCode as unset, so a computed hash of 0 is simply
        // recomputed on the next call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Long.hashCode folds the high 32 bits into the low 32 bits, so uid values 1 and
            // 4294967296 both contribute 1; a null field contributes 0.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For uid=7 and roomId=12 the text is SCS000000{uid=7, roomId=12}; a null field is left
        // out.
        StringBuilder builder = new StringBuilder();
        if (uid != null)
            builder.append(", uid=").append(uid);
        if (roomId != null)
            builder.append(", roomId=").append(roomId);
        // the leading ", " is swapped for the type name
        return builder.replace(0, 2, "SCS000000{").append('}').toString();
    }
}
