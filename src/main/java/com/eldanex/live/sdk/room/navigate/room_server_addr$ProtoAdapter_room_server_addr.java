package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class room_server_addr$ProtoAdapter_room_server_addr extends h<room_server_addr> {
    room_server_addr$ProtoAdapter_room_server_addr() {
        super(b_2.LENGTH_DELIMITED, room_server_addr.class);
    }

    public int encodedSize(room_server_addr value) {
        // Each present field costs a one-byte tag plus four fixed bytes, whatever its value. With
        // both set and no unknown fields the size is 10.
        return ((value.uint32_ip != null ? h.FIXED32.encodedSizeWithTag(1, value.uint32_ip) : 0) + (value.uint32_port != null ? h.FIXED32.encodedSizeWithTag(2, value.uint32_port) : 0)) + value.unknownFields().d();
    }

    public void encode(z writer, room_server_addr value) throws IOException {
        if (value.uint32_ip != null) {
            h.FIXED32.encodeWithTag(writer, 1, value.uint32_ip);
        }
        if (value.uint32_port != null) {
            h.FIXED32.encodeWithTag(writer, 2, value.uint32_port);
        }
        writer.a(value.unknownFields());
    }

    public room_server_addr decode(y reader) throws IOException {
        room_server_addr$Builder builder = new room_server_addr$Builder();
        // The token must be returned to reader.a when tag -1 ends the message.
        long token = reader.a();
        while (true) {
            int c = reader.b();
            if (c == -1) {
                reader.a(token);
                return builder.build();
            } else if (c == 1) {
                builder.uint32_ip(h.FIXED32.decode(reader));
            } else if (c != 2) {
                b_2 fieldEncoding = reader.c();
                builder.addUnknownField(c, fieldEncoding, fieldEncoding.a().decode(reader));
            } else {
                builder.uint32_port(h.FIXED32.decode(reader));
            }
        }
    }

    public room_server_addr redact(room_server_addr value) {
        // Keeps ip and port and removes only the unknown fields.
        room_server_addr$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
