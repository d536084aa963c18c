/*
 * Immutable message holding an optional ip and port, each null when absent, with byte conversion
 * handed to ADAPTER. newBuilder and the builder round-trip it with unknown fields kept, equality
 * and the hash include those unknown fields, and toString lists only the fields that are set.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class room_server_addr extends Message<room_server_addr, room_server_addr$Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<room_server_addr> ADAPTER = new room_server_addr$ProtoAdapter_room_server_addr();
    public static final Integer DEFAULT_UINT32_IP = Integer.valueOf(0);
    public static final Integer DEFAULT_UINT32_PORT = Integer.valueOf(0);
    /**
     * Both fields use FIXED32 and must stay in step with the adapter's encode and decode; unsigned
     * values above 2147483647 appear as negative Integers in Java.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#FIXED32")
    public final Integer uint32_ip;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FIXED32")
    public final Integer uint32_port;

    /**
     * Builds a message with an empty unknown-field byte string.
     */
    public room_server_addr(Integer uint32_ip, Integer uint32_port) {
        this(uint32_ip, uint32_port, okio.ByteString.EMPTY);
    }

    public room_server_addr(Integer uint32_ip, Integer uint32_port, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint32_ip = uint32_ip;
        this.uint32_port = uint32_port;
    }

    public room_server_addr$Builder newBuilder() {
        room_server_addr$Builder builder = new room_server_addr$Builder();
        builder.uint32_ip = this.uint32_ip;
        builder.uint32_port = this.uint32_port;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof room_server_addr)) {
            return false;
        }
        room_server_addr o = (room_server_addr) other;
        // Messages with equal ip and port but different preserved unknown bytes compare as
        // unequal.
        if (!(Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.uint32_ip, o.uint32_ip) && Internal.equals(this.uint32_port, o.uint32_port))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // A cached value of 0 counts as not yet computed, so the hash is rebuilt from the unknown
        // fields, ip and port, with multiplier 37 and 0 for a null field.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (((unknownFields().hashCode() * 37) + (this.uint32_ip != null ? this.uint32_ip.hashCode() : 0)) * 37) + (this.uint32_port != null ? this.uint32_port.hashCode() : 0);
        this.hashCode = result;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uint32_ip != null) {
            builder.append(", uint32_ip=").append(this.uint32_ip);
        }
        if (this.uint32_port != null) {
            builder.append(", uint32_port=").append(this.uint32_port);
        }
        // The leading ", " of the first present field is replaced by the header. With only
        // uint32_port=80 this gives room_server_addr{uint32_port=80}, and with nothing set it
        // gives room_server_addr{}.
        return builder.replace(0, 2, "room_server_addr{").append('}').toString();
    }
}
