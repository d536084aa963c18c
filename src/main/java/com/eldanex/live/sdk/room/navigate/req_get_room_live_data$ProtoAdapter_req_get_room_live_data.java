/*
 * Encodes and decodes req_get_room_live_data as protobuf with two repeated fields: int64 room ids
 * at tag 1 and uint32 data types at tag 2. asRepeated writes each element as its own tagged entry,
 * and decode appends one element per occurrence of a tag onto the builder's preset lists. Unknown
 * tags are kept for re-encoding, and redact only clears those unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class req_get_room_live_data$ProtoAdapter_req_get_room_live_data extends ProtoAdapter<req_get_room_live_data> {
  req_get_room_live_data$ProtoAdapter_req_get_room_live_data() {
    super(FieldEncoding.LENGTH_DELIMITED, req_get_room_live_data.class);
  }

  @Override public int encodedSize(req_get_room_live_data value) {
    // Example: room ids [5, 7] cost two entries of 1 tag byte + 1 varint byte each, 4 bytes in
    // total; an empty list costs 0.
    return INT64.asRepeated().encodedSizeWithTag(1, value.int64_room_id_list)
        + UINT32.asRepeated().encodedSizeWithTag(2, value.uint32_data_type_list)
        + value.unknownFields().size();
  }

  @Override public void encode(ProtoWriter writer, req_get_room_live_data value) throws IOException {
    if (value.int64_room_id_list != null) INT64.asRepeated().encodeWithTag(writer, 1, value.int64_room_id_list);
    if (value.uint32_data_type_list != null) UINT32.asRepeated().encodeWithTag(writer, 2, value.uint32_data_type_list);
    writer.writeBytes(value.unknownFields());
  }

  @Override public req_get_room_live_data decode(ProtoReader reader) throws IOException {
    req_get_room_live_data$Builder builder = new req_get_room_live_data$Builder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // Elements land in the order their entries occur on the wire, and entries for tags 1 and 2
        // may interleave.
        case 1: builder.int64_room_id_list.add(INT64.decode(reader)); break;
        case 2: builder.uint32_data_type_list.add(UINT32.decode(reader)); break;
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }

  /**
   * The lists are left as they are, since no field is marked redacted.
   */
  @Override public req_get_room_live_data redact(req_get_room_live_data value) {
    req_get_room_live_data$Builder builder = value.newBuilder();
    builder.clearUnknownFields();
    return builder.build();
  }
}
