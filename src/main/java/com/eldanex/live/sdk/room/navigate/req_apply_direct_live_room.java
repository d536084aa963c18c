/*
 * Immutable protobuf message carrying one optional bytes field, bytes_live_key at tag 1, plus the
 * unknown-field bytes kept from decoding. ADAPTER handles the wire form, and newBuilder copies the
 * state back into a req_apply_direct_live_room$Builder for edits. equals, hashCode and toString
 * take in the key, and equality and hashing also cover the unknown fields. A null key means the
 * field is absent and is skipped both on encode and in toString.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class req_apply_direct_live_room extends Message<req_apply_direct_live_room, req_apply_direct_live_room$Builder> {

    public static final ProtoAdapter<req_apply_direct_live_room> ADAPTER = new req_apply_direct_live_room$ProtoAdapter_req_apply_direct_live_room();

    /**
     * Proto default for the field; the constructor does not substitute it, so an absent key stays
     * null rather than becoming this empty value.
     */
    public static final okio.ByteString DEFAULT_BYTES_LIVE_KEY = okio.ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final okio.ByteString bytes_live_key;

    public req_apply_direct_live_room(okio.ByteString bytes_live_key) {
        // Delegates with empty unknown fields, for messages built in code rather than decoded.
        this(bytes_live_key, okio.ByteString.EMPTY);
    }

    public req_apply_direct_live_room(okio.ByteString bytes_live_key, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bytes_live_key = bytes_live_key;
    }

    @Override
    public req_apply_direct_live_room$Builder newBuilder() {
        req_apply_direct_live_room$Builder builder = new req_apply_direct_live_room$Builder();
        builder.bytes_live_key = bytes_live_key;
        // Unknown fields are carried into the builder so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof req_apply_direct_live_room)) return false;
        req_apply_direct_live_room o = (req_apply_direct_live_room) other;
        // Unknown fields count toward equality, so two messages with the same key but different
        // kept unknown bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(bytes_live_key, o.bytes_live_key);
    }

    @Override
    public int hashCode() {
        // hashCode here is the cached field inherited from Message; 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (bytes_live_key != null ? bytes_live_key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bytes_live_key != null) builder.append(", bytes_live_key=").append(bytes_live_key);
        // Each present field is appended with a leading ", " and replace swaps those first two
        // characters for the type name; with a null key the builder is empty and the output is
        // req_apply_direct_live_room{}.
        return builder.replace(0, 2, "req_apply_direct_live_room{").append('}').toString();
    }
}
