/*
 * Mutable builder for rsp_get_room_live_data: the adapter or a caller sets the result code, error
 * bytes and list of room_live_data entries through chained setters. build() then passes them, with
 * any collected unknown fields, to the message constructor, which makes an unmodifiable copy of
 * the list.
 */
package com.eldanex.live.sdk.room.navigate;

import okio.ByteString;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class rsp_get_room_live_data$Builder extends Message.Builder<rsp_get_room_live_data, rsp_get_room_live_data$Builder> {
    public ByteString bytes_error;
    public Integer int32_result;
    public List<room_live_data> o_room_data_list;

    public rsp_get_room_live_data$Builder() {
        // Starts with an empty mutable list so the adapter's decode can append each tag-3 entry
        // directly instead of going through the setter.
        this.o_room_data_list = Internal.newMutableList();
    }

    public rsp_get_room_live_data build() {
        return new rsp_get_room_live_data(this.int32_result, this.bytes_error, this.o_room_data_list, this.buildUnknownFields());
    }

    public rsp_get_room_live_data$Builder bytes_error(ByteString bytes_error) {
        this.bytes_error = bytes_error;
        return this;
    }

    public rsp_get_room_live_data$Builder int32_result(Integer int32_result) {
        this.int32_result = int32_result;
        return this;
    }

    public rsp_get_room_live_data$Builder o_room_data_list(List<room_live_data> o_room_data_list) {
        Internal.checkElementsNotNull(o_room_data_list);
        this.o_room_data_list = o_room_data_list;
        return this;
    }
}
