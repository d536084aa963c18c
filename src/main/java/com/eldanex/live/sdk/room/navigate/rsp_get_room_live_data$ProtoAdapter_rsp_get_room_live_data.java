/*
 * Converts rsp_get_room_live_data to and from protobuf wire format. decode fills a builder from
 * tagged fields. encode writes the set fields in tag order, followed by the preserved unknown
 * fields. encodedSize must return exactly the byte count that encode produces, because Wire uses
 * it for length prefixes when this message is nested. redact returns a copy with the nested
 * entries redacted and the unknown fields dropped.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class rsp_get_room_live_data$ProtoAdapter_rsp_get_room_live_data extends ProtoAdapter<rsp_get_room_live_data> {
    rsp_get_room_live_data$ProtoAdapter_rsp_get_room_live_data() {
        super(FieldEncoding.LENGTH_DELIMITED, rsp_get_room_live_data.class);
    }

    public rsp_get_room_live_data decode(ProtoReader reader) throws IOException {
        rsp_get_room_live_data$Builder builder = new rsp_get_room_live_data$Builder();
        long token = reader.beginMessage();

        while (true) {
            // nextTag returns -1 once this message's bytes are used up; any other value is a field
            // number.
            int tag = reader.nextTag();
            if (tag == -1) {
                // The value taken from reader.beginMessage() before the loop is handed back here before the
                // message is built.
                reader.endMessage(token);
                return builder.build();
            }
            switch (tag) {
                case 1:
                    builder.int32_result(ProtoAdapter.INT32.decode(reader));
                    break;
                case 2:
                    builder.bytes_error(ProtoAdapter.BYTES.decode(reader));
                    break;
                case 3:
                    // Each tag-3 occurrence appends one entry, so entries pile up in wire order.
                    // Tags 1 and 2 overwrite instead, so the last value read wins.
                    builder.o_room_data_list.add(room_live_data.ADAPTER.decode(reader));
                    break;
                default:
                    // Unrecognised tags are kept as raw values, so re-encoding a decoded message
                    // reproduces them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    public void encode(ProtoWriter writer, rsp_get_room_live_data value) throws IOException {
        if (value.int32_result != null) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.int32_result);
        }

        if (value.bytes_error != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes_error);
        }

        if (value.o_room_data_list != null) {
            // An empty list writes nothing; each element becomes its own tag-3 length-delimited
            // record.
            room_live_data.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.o_room_data_list);
        }

        writer.writeBytes(value.unknownFields());
    }

    public int encodedSize(rsp_get_room_live_data value) {
        int int32ResultSize;
        if (value.int32_result != null) {
            int32ResultSize = ProtoAdapter.INT32.encodedSizeWithTag(1, value.int32_result);
        } else {
            int32ResultSize = 0;
        }

        int bytesErrorSize;
        if (value.bytes_error != null) {
            bytesErrorSize = ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bytes_error);
        } else {
            bytesErrorSize = 0;
        }

        // Example: an int32_result of 5 costs a tag byte plus a varint byte, 2 bytes. A 3-byte
        // bytes_error costs a tag byte, a length byte and the data, 5 bytes. With no entries and
        // no unknown fields the total is 7.
        return room_live_data.ADAPTER.asRepeated().encodedSizeWithTag(3, value.o_room_data_list) + (bytesErrorSize + int32ResultSize) + value.unknownFields().size();
    }

    public rsp_get_room_live_data redact(rsp_get_room_live_data value) {
        rsp_get_room_live_data$Builder builder = value.newBuilder();
        com.squareup.wire.internal.Internal.redactElements(builder.o_room_data_list, room_live_data.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }
}
