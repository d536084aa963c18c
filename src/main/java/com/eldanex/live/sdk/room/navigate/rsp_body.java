/*
 * Immutable top-level response body: a uint32 command number plus two nested response messages,
 * each optional and independent of the other, along with unknown fields kept from decoding.
 * ADAPTER handles encoding, and newBuilder opens a copy for edits. equals, hashCode and toString
 * fold in every field, and the nested messages use their own equals, hashCode and toString.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class rsp_body extends Message<rsp_body, rsp_body$Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<rsp_body> ADAPTER = new rsp_body$ProtoAdapter_rsp_body();
    /**
     * Only a published constant; the constructors never fill it in, so an absent command stays
     * null.
     */
    public static final Integer DEFAULT_UINT32_CMD = 0;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_cmd;
    @WireField(tag = 2, adapter = "com.eldanex.live.sdk.room.navigate.rsp_get_room_live_data#ADAPTER")
    public final rsp_get_room_live_data msg_get_room_live_data;
    @WireField(tag = 3, adapter = "com.eldanex.live.sdk.room.navigate.rsp_apply_direct_live_room#ADAPTER")
    public final rsp_apply_direct_live_room msg_apply_direct_live_room;

    /**
     * For bodies built in code; unknown fields start empty.
     */
    public rsp_body(Integer uint32_cmd, rsp_get_room_live_data msg_get_room_live_data, rsp_apply_direct_live_room msg_apply_direct_live_room) {
        this(uint32_cmd, msg_get_room_live_data, msg_apply_direct_live_room, okio.ByteString.EMPTY);
    }

    public rsp_body(Integer uint32_cmd, rsp_get_room_live_data msg_get_room_live_data, rsp_apply_direct_live_room msg_apply_direct_live_room, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint32_cmd = uint32_cmd;
        this.msg_get_room_live_data = msg_get_room_live_data;
        this.msg_apply_direct_live_room = msg_apply_direct_live_room;
    }

    public rsp_body$Builder newBuilder() {
        rsp_body$Builder builder = new rsp_body$Builder();
        builder.uint32_cmd = uint32_cmd;
        builder.msg_get_room_live_data = msg_get_room_live_data;
        // Nested messages are shared by reference, not copied.
        builder.msg_apply_direct_live_room = msg_apply_direct_live_room;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof rsp_body)) {
            return false;
        } else {
            rsp_body o =(rsp_body) other;
            // Null-tolerant comparison of each field after the unknown fields. Two bodies differ
            // if either nested response differs, even when uint32_cmd is the same.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.uint32_cmd, o.uint32_cmd) && Internal.equals(this.msg_get_room_live_data, o.msg_get_room_live_data) && Internal.equals(this.msg_apply_direct_live_room, o.msg_apply_direct_live_room);
        }
    }

    public int hashCode() {
        // Lazily computed and cached in the inherited field. Fields are mixed in a fixed order
        // with multiplier 37, so reordering these lines changes every hash value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uint32_cmd != null ? this.uint32_cmd.hashCode() : 0);
            result = result * 37 + (this.msg_get_room_live_data != null ? this.msg_get_room_live_data.hashCode() : 0);
            result = result * 37 + (this.msg_apply_direct_live_room != null ? this.msg_apply_direct_live_room.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uint32_cmd != null) {
            builder.append(", uint32_cmd=").append(this.uint32_cmd);
        }

        if (this.msg_get_room_live_data != null) {
            builder.append(", msg_get_room_live_data=").append(this.msg_get_room_live_data);
        }

        if (this.msg_apply_direct_live_room != null) {
            builder.append(", msg_apply_direct_live_room=").append(this.msg_apply_direct_live_room);
        }

        // Every segment starts with ", ", and the first two characters become "rsp_body{". With
        // only uint32_cmd = 7 set, the text is rsp_body{uint32_cmd=7}, and a nested response is
        // printed through its own toString.
        return builder.replace(0, 2, "rsp_body{").append('}').toString();
    }
}
