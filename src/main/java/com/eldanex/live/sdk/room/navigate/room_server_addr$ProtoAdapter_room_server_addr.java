/*
 * Reads and writes room_server_addr as protocol buffer bytes, with both fields as fixed 32-bit
 * values. encodedSize and encode cover the same non-null fields plus the preserved unknown bytes,
 * decode keeps unrecognised tags, and redact drops only those unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class room_server_addr$ProtoAdapter_room_server_addr extends ProtoAdapter<room_server_addr> {
    room_server_addr$ProtoAdapter_room_server_addr() {
        super(FieldEncoding.LENGTH_DELIMITED, room_server_addr.class);
    }

    public int encodedSize(room_server_addr value) {
        // FIXED32 always takes four payload bytes plus a one-byte tag, so with both ip and port
        // set and no unknown fields the size is 5 + 5 = 10, whatever the values are.
        return ((value.uint32_ip != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(1, value.uint32_ip) : 0) + (value.uint32_port != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.uint32_port) : 0)) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, room_server_addr value) throws IOException {
        if (value.uint32_ip != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.uint32_ip);
        }
        if (value.uint32_port != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.uint32_port);
        }
        writer.writeBytes(value.unknownFields());
    }

    public room_server_addr decode(ProtoReader reader) throws IOException {
        room_server_addr$Builder builder = new room_server_addr$Builder();
        // The token must be returned to reader.endMessage when tag -1 ends the message.
        long token = reader.beginMessage();
        while (true) {
            int c = reader.nextTag();
            if (c == -1) {
                reader.endMessage(token);
                return builder.build();
            } else if (c == 1) {
                builder.uint32_ip(ProtoAdapter.FIXED32.decode(reader));
            } else if (c != 2) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(c, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            } else {
                builder.uint32_port(ProtoAdapter.FIXED32.decode(reader));
            }
        }
    }

    public room_server_addr redact(room_server_addr value) {
        room_server_addr$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
