/*
 * Wire ProtoAdapter that turns rsp_apply_direct_live_room into protobuf bytes and back.
 * encodedSize and encode walk the same three tags in the same order and skip null fields. decode
 * reads tags until the message ends and routes each one to a builder setter. Unknown tags survive
 * a round trip because decode stores them and encode writes them back after the known fields.
 * redact produces a copy with unknown fields stripped and with the nested room data redacted by
 * its own adapter.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class rsp_apply_direct_live_room$ProtoAdapter_rsp_apply_direct_live_room extends ProtoAdapter<rsp_apply_direct_live_room> {
    rsp_apply_direct_live_room$ProtoAdapter_rsp_apply_direct_live_room() {
        super(FieldEncoding.LENGTH_DELIMITED, rsp_apply_direct_live_room.class);
    }

    /**
     * Must agree byte for byte with encode, since Wire uses this size as the length prefix when
     * the message is nested. For example, int32_result = -1 costs one key byte plus a ten-byte
     * varint, 11 bytes in all, and a 5-byte bytes_error costs a key byte, a length byte and the
     * payload, 7 bytes.
     */
    public int encodedSize(rsp_apply_direct_live_room value) {
        return (value.int32_result != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.int32_result) : 0) + (value.bytes_error != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bytes_error) : 0) + (value.o_room_data != null ? room_live_data.ADAPTER.encodedSizeWithTag(3, value.o_room_data) : 0) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, rsp_apply_direct_live_room value) throws IOException {
        if (value.int32_result != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.int32_result);
        }

        if (value.bytes_error != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes_error);
        }

        if (value.o_room_data != null) {
            room_live_data.ADAPTER.encodeWithTag(writer, 3, value.o_room_data);
        }

        writer.writeBytes(value.unknownFields());
    }

    public rsp_apply_direct_live_room decode(ProtoReader reader) throws IOException {
        rsp_apply_direct_live_room$Builder builder = new rsp_apply_direct_live_room$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            // nextTag returns -1 once the bytes opened by beginMessage are used up; a tag seen
            // twice simply overwrites the earlier value through the setter.
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        builder.int32_result(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.bytes_error(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.o_room_data(room_live_data.ADAPTER.decode(reader));
                        break;
                    default:
                        // fields this message doesn't know are kept as unknown fields
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            // Closes the scope opened by beginMessage with the same token; build then runs with
            // whatever fields arrived, so absent ones stay null.
            reader.endMessage(token);
            return builder.build();
        }
    }

    public rsp_apply_direct_live_room redact(rsp_apply_direct_live_room value) {
        rsp_apply_direct_live_room$Builder builder = value.newBuilder();
        // int32_result and bytes_error are kept unchanged; only the nested message is passed
        // through redaction.
        if (builder.o_room_data != null) {
            builder.o_room_data = room_live_data.ADAPTER.redact(builder.o_room_data);
        }

        builder.clearUnknownFields();
        return builder.build();
    }
}
