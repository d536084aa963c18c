/*
 * Serializes req_apply_direct_live_room as protobuf with one optional bytes field at tag 1.
 * encodedSize and encode both skip a null key and then account for or append the raw unknown-field
 * bytes, and the two must agree because the parent message uses encodedSize as the length prefix.
 * decode rebuilds the message through req_apply_direct_live_room$Builder, and redact returns a
 * copy without unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class req_apply_direct_live_room$ProtoAdapter_req_apply_direct_live_room extends ProtoAdapter<req_apply_direct_live_room> {
  req_apply_direct_live_room$ProtoAdapter_req_apply_direct_live_room() {
    super(FieldEncoding.LENGTH_DELIMITED, req_apply_direct_live_room.class);
  }

  @Override public int encodedSize(req_apply_direct_live_room value) {
    // Example: a 5-byte key costs 1 tag byte + 1 length byte + 5 data bytes = 7, plus the byte
    // count of any unknown fields.
    return (value.bytes_live_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytes_live_key) : 0)
        + value.unknownFields().size();
  }

  @Override public void encode(ProtoWriter writer, req_apply_direct_live_room value) throws IOException {
    if (value.bytes_live_key != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytes_live_key);
    writer.writeBytes(value.unknownFields());
  }

  @Override public req_apply_direct_live_room decode(ProtoReader reader) throws IOException {
    req_apply_direct_live_room$Builder builder = new req_apply_direct_live_room$Builder();
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message; beginMessage and endMessage bracket the loop
    // so the reader knows where these nested bytes stop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.bytes_live_key(ProtoAdapter.BYTES.decode(reader)); break;
        // Unrecognized tags are decoded raw by their wire encoding and kept as unknown fields, so
        // a later encode writes them back unchanged.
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
   * No field is marked redacted, so the key is kept and only unknown fields are dropped.
   */
  @Override public req_apply_direct_live_room redact(req_apply_direct_live_room value) {
    req_apply_direct_live_room$Builder builder = value.newBuilder();
    builder.clearUnknownFields();
    return builder.build();
  }
}
