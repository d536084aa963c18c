/*
 * Immutable protobuf message holding an integer result, raw error bytes and a list of
 * room_live_data entries; null scalar fields mean absent. Instances come from the builder, the
 * adapter's decode or the constructors. The static ADAPTER is the codec for serialization, and
 * newBuilder reverses construction so a message can be edited and rebuilt. equals and hashCode
 * include unknown fields, so two messages with the same known values but different preserved
 * unknown bytes differ.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.List;

public final class rsp_get_room_live_data extends Message<rsp_get_room_live_data, rsp_get_room_live_data$Builder> {
    /**
     * Single codec shared by every instance; the constructor hands it to Message so that Message's
     * encoding methods route through it.
     */
    public static final ProtoAdapter<rsp_get_room_live_data> ADAPTER;
    /**
     * DEFAULT_ constants hold zero or empty values. Nothing in this class substitutes them for
     * null fields, so readers must fall back to them explicitly when a field is absent.
     */
    public static final Integer DEFAULT_INT32_RESULT;
    public static final okio.ByteString DEFAULT_BYTES_ERROR;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final okio.ByteString bytes_error;
    @WireField(
            tag = 3,
            adapter = "com.eldanex.live.sdk.room.navigate.room_live_data#ADAPTER",
            label = Label.REPEATED
    )
    public final List<room_live_data> o_room_data_list;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer int32_result;

    static {
        ADAPTER = new rsp_get_room_live_data$ProtoAdapter_rsp_get_room_live_data();
        DEFAULT_INT32_RESULT = Integer.valueOf(0);
        DEFAULT_BYTES_ERROR = okio.ByteString.EMPTY;
    }

    /**
     * Passes the same okio.ByteString.EMPTY value that DEFAULT_BYTES_ERROR holds as the unknown fields.
     */
    public rsp_get_room_live_data(Integer int32_result, okio.ByteString bytes_error, List<room_live_data> o_room_data_list) {
        this(int32_result, bytes_error, o_room_data_list, okio.ByteString.EMPTY);
    }

    public rsp_get_room_live_data(Integer int32_result, okio.ByteString bytes_error, List<room_live_data> o_room_data_list, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.int32_result = int32_result;
        this.bytes_error = bytes_error;
        // The list is copied into an unmodifiable list, so later changes to the caller's or
        // builder's list do not reach this message.
        this.o_room_data_list = Internal.immutableCopyOf("o_room_data_list", o_room_data_list);
    }

    public rsp_get_room_live_data$Builder newBuilder() {
        rsp_get_room_live_data$Builder builder = new rsp_get_room_live_data$Builder();
        builder.int32_result = this.int32_result;
        builder.bytes_error = this.bytes_error;
        // Copied back into a mutable list, so builder edits and redact, which rewrites elements in
        // place, never touch this message's list.
        builder.o_room_data_list = Internal.copyOf("o_room_data_list", this.o_room_data_list);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof rsp_get_room_live_data)) {
                equal = false;
            } else {
                rsp_get_room_live_data that = (rsp_get_room_live_data) other;
                if (!Internal.equals(this.unknownFields(), that.unknownFields()) || !Internal.equals(this.int32_result, that.int32_result) || !Internal.equals(this.bytes_error, that.bytes_error) || !Internal.equals(this.o_room_data_list, that.o_room_data_list)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    public int hashCode() {
        int bytesErrorHash = 0;
        // hashCode is a cached field inherited from Message, where 0 means not yet computed. A
        // hash that really comes out as 0 is recomputed on each call; the fields are final, so the
        // result stays the same.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            int int32ResultHash;
            if (this.int32_result != null) {
                int32ResultHash = this.int32_result.hashCode();
            } else {
                int32ResultHash = 0;
            }
            int partial = (int32ResultHash + result * 37) * 37;
            bytesErrorHash = this.bytes_error != null ? this.bytes_error.hashCode() : bytesErrorHash;
            // Fields are folded in tag order with multiplier 37, starting from the unknown-field
            // hash; a null list contributes 1 rather than 0.
            this.hashCode = result = (bytesErrorHash + partial) * 37 + (this.o_room_data_list != null ? this.o_room_data_list.hashCode() : 1);
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.int32_result != null) {
            builder.append(", int32_result=").append(this.int32_result);
        }

        if (this.bytes_error != null) {
            builder.append(", bytes_error=").append(this.bytes_error);
        }

        if (this.o_room_data_list != null) {
            builder.append(", o_room_data_list=").append(this.o_room_data_list);
        }

        // Each present field adds a fragment that starts with ", ". replace swaps the first two
        // characters for the class name and brace, giving for example
        // "rsp_get_room_live_data{int32_result=0, o_room_data_list=[]}".
        return builder.replace(0, 2, "rsp_get_room_live_data{").append('}').toString();
    }
}
