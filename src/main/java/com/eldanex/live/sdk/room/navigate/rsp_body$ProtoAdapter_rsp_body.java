/*
 * Wire ProtoAdapter for rsp_body, which wraps a command number and two optional nested responses.
 * Sizing and encoding go field by field through tags 1 to 3 and then append unknown fields
 * verbatim. Nested messages are delegated to rsp_get_room_live_data.ADAPTER and
 * rsp_apply_direct_live_room.ADAPTER. decode mirrors this order, and redact recurses into both
 * nested responses.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class rsp_body$ProtoAdapter_rsp_body extends ProtoAdapter<rsp_body> {
    rsp_body$ProtoAdapter_rsp_body() {
        super(FieldEncoding.LENGTH_DELIMITED, rsp_body.class);
    }

    public int encodedSize(rsp_body value) {
        // Each nested message adds a key byte, a length varint and its own encodedSize, so this
        // total relies on the nested adapters agreeing with their encode. As an example,
        // uint32_cmd = 300 adds one key byte and a two-byte varint, 3 bytes.
        return (value.uint32_cmd != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_cmd) : 0) + (value.msg_get_room_live_data != null ? rsp_get_room_live_data.ADAPTER.encodedSizeWithTag(2, value.msg_get_room_live_data) : 0) + (value.msg_apply_direct_live_room != null ? rsp_apply_direct_live_room.ADAPTER.encodedSizeWithTag(3, value.msg_apply_direct_live_room) : 0) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, rsp_body value) throws IOException {
        if (value.uint32_cmd != null) {
            // UINT32 writes the Integer as unsigned, so a negative Java value such as -1 is sent
            // as 4294967295 in a five-byte varint.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_cmd);
        }

        if (value.msg_get_room_live_data != null) {
            rsp_get_room_live_data.ADAPTER.encodeWithTag(writer, 2, value.msg_get_room_live_data);
        }

        if (value.msg_apply_direct_live_room != null) {
            rsp_apply_direct_live_room.ADAPTER.encodeWithTag(writer, 3, value.msg_apply_direct_live_room);
        }

        writer.writeBytes(value.unknownFields());
    }

    public rsp_body decode(ProtoReader reader) throws IOException {
        rsp_body$Builder builder = new rsp_body$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            // Tags 2 and 3 decode the full nested message; if the same tag repeats, the later
            // nested message replaces the earlier one in the builder.
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        builder.uint32_cmd(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.msg_get_room_live_data(rsp_get_room_live_data.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.msg_apply_direct_live_room(rsp_apply_direct_live_room.ADAPTER.decode(reader));
                        break;
                    default:
                        // fields this message doesn't know are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // peekFieldEncoding reads the wire type of the pending field so its raw
                        // value can be consumed and stored, which keeps the reader aligned on the
                        // next tag.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }
    }

    public rsp_body redact(rsp_body value) {
        rsp_body$Builder builder = value.newBuilder();
        if (builder.msg_get_room_live_data != null) {
            builder.msg_get_room_live_data = rsp_get_room_live_data.ADAPTER.redact(builder.msg_get_room_live_data);
        }

        if (builder.msg_apply_direct_live_room != null) {
            builder.msg_apply_direct_live_room = rsp_apply_direct_live_room.ADAPTER.redact(builder.msg_apply_direct_live_room);
        }

        // uint32_cmd is kept as is, while unknown fields at this level are dropped.
        builder.clearUnknownFields();
        return builder.build();
    }
}
