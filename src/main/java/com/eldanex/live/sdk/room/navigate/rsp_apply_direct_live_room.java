/*
 * Immutable protobuf message holding a result code, error bytes and an optional room_live_data,
 * plus raw unknown fields kept from decoding. Encoding goes through the static ADAPTER. newBuilder
 * copies the state back into a builder for edits, so any change produces a new instance. equals,
 * hashCode and toString all treat a null field as unset.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class rsp_apply_direct_live_room extends Message<rsp_apply_direct_live_room, rsp_apply_direct_live_room$Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared adapter instance; the superclass constructor receives it so the message can serialize
     * itself.
     */
    public static final ProtoAdapter<rsp_apply_direct_live_room> ADAPTER = new rsp_apply_direct_live_room$ProtoAdapter_rsp_apply_direct_live_room();
    /**
     * Defaults are only published constants and the constructors never substitute them, so an
     * absent int32_result stays null rather than 0.
     */
    public static final Integer DEFAULT_INT32_RESULT = Integer.valueOf(0);
    public static final okio.ByteString DEFAULT_BYTES_ERROR = okio.ByteString.EMPTY;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer int32_result;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final okio.ByteString bytes_error;
    @WireField(tag = 3, adapter = "com.eldanex.live.sdk.room.navigate.room_live_data#ADAPTER")
    public final room_live_data o_room_data;

    /**
     * Convenience constructor for messages built in code; it starts with no unknown fields.
     */
    public rsp_apply_direct_live_room(Integer int32_result, okio.ByteString bytes_error, room_live_data o_room_data) {
        this(int32_result, bytes_error, o_room_data, okio.ByteString.EMPTY);
    }

    public rsp_apply_direct_live_room(Integer int32_result, okio.ByteString bytes_error, room_live_data o_room_data, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.int32_result = int32_result;
        this.bytes_error = bytes_error;
        this.o_room_data = o_room_data;
    }

    public rsp_apply_direct_live_room$Builder newBuilder() {
        rsp_apply_direct_live_room$Builder builder = new rsp_apply_direct_live_room$Builder();
        builder.int32_result = int32_result;
        builder.bytes_error = bytes_error;
        builder.o_room_data = o_room_data;
        // Unknown fields are carried over so that a message rebuilt from this builder encodes them
        // again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof rsp_apply_direct_live_room)) return false;
        rsp_apply_direct_live_room o =(rsp_apply_direct_live_room ) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(int32_result, o.int32_result)
                && Internal.equals(bytes_error, o.bytes_error)
                && Internal.equals(o_room_data, o.o_room_data);
    }

    public int hashCode() {
        // The cached value lives in the inherited hashCode field, where 0 means not yet computed.
        // A hash that really comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (int32_result != null ? int32_result.hashCode() : 0);
            result = result * 37 + (bytes_error != null ? bytes_error.hashCode() : 0);
            result = result * 37 + (o_room_data != null ? o_room_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (int32_result != null) builder.append(", int32_result=").append(int32_result);
        if (bytes_error != null) builder.append(", bytes_error=").append(bytes_error);
        if (o_room_data != null) builder.append(", o_room_data=").append(o_room_data);
        // Each present field is prefixed with ", ", and the first two characters are then replaced
        // by the type name and an opening brace. With only int32_result = 3 set, ",
        // int32_result=3" becomes rsp_apply_direct_live_room{int32_result=3}; with nothing set,
        // the result is rsp_apply_direct_live_room{}.
        return builder.replace(0, 2, "rsp_apply_direct_live_room{").append('}').toString();
    }
}
