package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

/**
 * Encodes uint32_cmd, then each sub-message through that sub-message's own ADAPTER, then unknown
 * fields.
 */
final class rsp_body$ProtoAdapter_rsp_body extends h<rsp_body> {
    rsp_body$ProtoAdapter_rsp_body() {
        super(b_2.LENGTH_DELIMITED, rsp_body.class);
    }

    public int encodedSize(rsp_body value) {
        // Must equal the byte count encode produces, because sub-message sizes come from the same
        // adapters encode uses.
        return (value.uint32_cmd != null ? h.UINT32.encodedSizeWithTag(1, value.uint32_cmd) : 0) + (value.msg_get_room_live_data != null ? rsp_get_room_live_data.ADAPTER.encodedSizeWithTag(2, value.msg_get_room_live_data) : 0) + (value.msg_apply_direct_live_room != null ? rsp_apply_direct_live_room.ADAPTER.encodedSizeWithTag(3, value.msg_apply_direct_live_room) : 0) + value.unknownFields().d();
    }

    public void encode(z writer, rsp_body value) throws IOException {
        if (value.uint32_cmd != null) {
            h.UINT32.encodeWithTag(writer, 1, value.uint32_cmd);
        }

        if (value.msg_get_room_live_data != null) {
            rsp_get_room_live_data.ADAPTER.encodeWithTag(writer, 2, value.msg_get_room_live_data);
        }

        if (value.msg_apply_direct_live_room != null) {
            rsp_apply_direct_live_room.ADAPTER.encodeWithTag(writer, 3, value.msg_apply_direct_live_room);
        }

        writer.a(value.unknownFields());
    }

    public rsp_body decode(y reader) throws IOException {
        rsp_body$Builder builder = new rsp_body$Builder();
        long token = reader.a();

        while(true) {
            int tag;
            // Reads until the tag is -1. A later occurrence of a tag replaces the earlier value
            // rather than merging with it.
            while((tag = reader.b()) != -1) {
                switch(tag) {
                    case 1:
                        builder.uint32_cmd(h.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.msg_get_room_live_data(rsp_get_room_live_data.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.msg_apply_direct_live_room(rsp_apply_direct_live_room.ADAPTER.decode(reader));
                        break;
                    default:
                        // fields this message doesn't know are kept as unknown fields
                        b_2 fieldEncoding = reader.c();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                }
            }

            reader.a(token);
            return builder.build();
        }
    }

    /**
     * Both sub-messages are redacted through their own adapters. uint32_cmd is kept, and unknown
     * fields are removed.
     */
    public rsp_body redact(rsp_body value) {
        rsp_body$Builder builder = value.newBuilder();
        if (builder.msg_get_room_live_data != null) {
            builder.msg_get_room_live_data = rsp_get_room_live_data.ADAPTER.redact(builder.msg_get_room_live_data);
        }

        if (builder.msg_apply_direct_live_room != null) {
            builder.msg_apply_direct_live_room = rsp_apply_direct_live_room.ADAPTER.redact(builder.msg_apply_direct_live_room);
        }

        builder.clearUnknownFields();
        return builder.build();
    }
}
