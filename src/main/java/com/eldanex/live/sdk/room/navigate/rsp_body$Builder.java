/*
 * Mutable staging object for rsp_body. Each setter stores one field and returns the builder for
 * chaining. build passes the command number, both optional nested responses and any unknown fields
 * to the message constructor.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class rsp_body$Builder extends Message.Builder<rsp_body, rsp_body$Builder> {
    public Integer uint32_cmd;
    public rsp_get_room_live_data msg_get_room_live_data;
    public rsp_apply_direct_live_room msg_apply_direct_live_room;

    public rsp_body$Builder() {
    }

    public rsp_body$Builder uint32_cmd(Integer uint32_cmd) {
        this.uint32_cmd = uint32_cmd;
        return this;
    }

    public rsp_body$Builder msg_get_room_live_data(rsp_get_room_live_data msg_get_room_live_data) {
        this.msg_get_room_live_data = msg_get_room_live_data;
        return this;
    }

    public rsp_body$Builder msg_apply_direct_live_room(rsp_apply_direct_live_room msg_apply_direct_live_room) {
        this.msg_apply_direct_live_room = msg_apply_direct_live_room;
        return this;
    }

    /**
     * Nothing forces exactly one nested response: build accepts both, one or neither set, and
     * leaves unset fields null.
     */
    public rsp_body build() {
        return new rsp_body(this.uint32_cmd, this.msg_get_room_live_data, this.msg_apply_direct_live_room, this.buildUnknownFields());
    }
}
