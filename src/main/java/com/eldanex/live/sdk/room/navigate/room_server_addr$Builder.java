/*
 * Mutable holder for the optional ip and port of a room_server_addr, filled by the adapter's
 * decode or by newBuilder. Setters chain and overwrite, and build leaves unset fields null and
 * attaches any preserved unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class room_server_addr$Builder extends Message.Builder<room_server_addr, room_server_addr$Builder> {
    public Integer uint32_ip;
    public Integer uint32_port;

    public room_server_addr$Builder uint32_ip(Integer uint32_ip) {
        this.uint32_ip = uint32_ip;
        return this;
    }

    public room_server_addr$Builder uint32_port(Integer uint32_port) {
        this.uint32_port = uint32_port;
        return this;
    }

    public room_server_addr build() {
        return new room_server_addr(this.uint32_ip, this.uint32_port, buildUnknownFields());
    }
}
