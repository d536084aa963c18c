/*
 * Mutable staging object for rsp_apply_direct_live_room. Each setter stores one field value and
 * returns the builder, so calls can be chained. build hands the three values, together with any
 * accumulated unknown fields, to the message constructor.
 */
package com.eldanex.live.sdk.room.navigate;

import okio.ByteString;

import com.squareup.wire.Message;

public final class rsp_apply_direct_live_room$Builder extends Message.Builder<rsp_apply_direct_live_room, rsp_apply_direct_live_room$Builder> {
    public Integer int32_result;
    public ByteString bytes_error;
    public room_live_data o_room_data;

    public rsp_apply_direct_live_room$Builder() {
    }

    public rsp_apply_direct_live_room$Builder int32_result(Integer int32_result) {
        this.int32_result = int32_result;
        return this;
    }

    public rsp_apply_direct_live_room$Builder bytes_error(ByteString bytes_error) {
        this.bytes_error = bytes_error;
        return this;
    }

    public rsp_apply_direct_live_room$Builder o_room_data(room_live_data o_room_data) {
        this.o_room_data = o_room_data;
        return this;
    }

    /**
     * Fields left unset stay null here, because build applies no defaults and no checks; an empty
     * builder yields a message with all three fields null.
     */
    public rsp_apply_direct_live_room build() {
        return new rsp_apply_direct_live_room(this.int32_result, this.bytes_error, this.o_room_data, this.buildUnknownFields());
    }
}
