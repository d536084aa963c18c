/*
 * Encodes and decodes req_body as protobuf: tag 1 is the uint32 command, and tags 2 and 3 are
 * nested messages whose bytes are sized, written and read by their own ADAPTERs. Non-null fields
 * are written in tag order followed by the kept unknown bytes. decode rebuilds through
 * req_body$Builder, and redact recurses into both nested messages before dropping unknown fields
 * at this level.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class req_body$ProtoAdapter_req_body extends ProtoAdapter<req_body> {
  req_body$ProtoAdapter_req_body() {
    super(FieldEncoding.LENGTH_DELIMITED, req_body.class);
  }

  @Override public int encodedSize(req_body value) {
    // Example: uint32_cmd 300 costs 1 tag byte + 2 varint bytes = 3; a nested message of encoded
    // size 7 at tag 3 costs 1 tag byte + 1 length byte + 7 = 9.
    return (value.uint32_cmd != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_cmd) : 0)
        + (value.msg_get_room_live_data != null ? req_get_room_live_data.ADAPTER.encodedSizeWithTag(2, value.msg_get_room_live_data) : 0)
        + (value.msg_apply_direct_live_room != null ? req_apply_direct_live_room.ADAPTER.encodedSizeWithTag(3, value.msg_apply_direct_live_room) : 0)
        + value.unknownFields().size();
  }

  @Override public void encode(ProtoWriter writer, req_body value) throws IOException {
    if (value.uint32_cmd != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_cmd);
    if (value.msg_get_room_live_data != null) req_get_room_live_data.ADAPTER.encodeWithTag(writer, 2, value.msg_get_room_live_data);
    if (value.msg_apply_direct_live_room != null) req_apply_direct_live_room.ADAPTER.encodeWithTag(writer, 3, value.msg_apply_direct_live_room);
    writer.writeBytes(value.unknownFields());
  }

  @Override public req_body decode(ProtoReader reader) throws IOException {
    req_body$Builder builder = new req_body$Builder();
    long token = reader.beginMessage();
    // Loops until nextTag returns -1, which marks the end of this message's bytes between
    // beginMessage and endMessage.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.uint32_cmd(ProtoAdapter.UINT32.decode(reader)); break;
        case 2: builder.msg_get_room_live_data(req_get_room_live_data.ADAPTER.decode(reader)); break;
        // If a tag appears more than once, the later value replaces the earlier one, since each
        // builder setter simply overwrites its field.
        case 3: builder.msg_apply_direct_live_room(req_apply_direct_live_room.ADAPTER.decode(reader)); break;
        // Unknown tags are decoded raw by their wire encoding and kept, so re-encoding carries
        // them through.
        default: {
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    reader.endMessage(token);
    return builder.build();
  }

  @Override public req_body redact(req_body value) {
    req_body$Builder builder = value.newBuilder();
    // Nested messages are redacted through their own adapters, which strip their unknown fields as
    // well.
    if (builder.msg_get_room_live_data != null) builder.msg_get_room_live_data = req_get_room_live_data.ADAPTER.redact(builder.msg_get_room_live_data);
    if (builder.msg_apply_direct_live_room != null) builder.msg_apply_direct_live_room = req_apply_direct_live_room.ADAPTER.redact(builder.msg_apply_direct_live_room);
    builder.clearUnknownFields();
    return builder.build();
  }
}
