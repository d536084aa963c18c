package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class req_apply_direct_live_room$ProtoAdapter_req_apply_direct_live_room extends h<req_apply_direct_live_room> {
  req_apply_direct_live_room$ProtoAdapter_req_apply_direct_live_room() {
    super(b_2.LENGTH_DELIMITED, req_apply_direct_live_room.class);
  }

  /**
   * Must count exactly what encode writes: the key only when non-null, plus the unknown fields.
   */
  @Override public int encodedSize(req_apply_direct_live_room value) {
    return (value.bytes_live_key != null ? h.BYTES.encodedSizeWithTag(1, value.bytes_live_key) : 0)
        + value.unknownFields().d();
  }

  @Override public void encode(z writer, req_apply_direct_live_room value) throws IOException {
    if (value.bytes_live_key != null) h.BYTES.encodeWithTag(writer, 1, value.bytes_live_key);
    // Unknown fields are written last, after the known tag.
    writer.a(value.unknownFields());
  }

  @Override public req_apply_direct_live_room decode(y reader) throws IOException {
    req_apply_direct_live_room$Builder builder = new req_apply_direct_live_room$Builder();
    long token = reader.a();
    for (int tag; (tag = reader.b()) != -1;) {
      switch (tag) {
        case 1: builder.bytes_live_key(h.BYTES.decode(reader)); break;
        default: {
          b_2 fieldEncoding = reader.c();
          // Unrecognised tags are kept, so a decode followed by encode still carries them.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
        }
      }
    }
    reader.a(token);
    return builder.build();
  }

  @Override public req_apply_direct_live_room redact(req_apply_direct_live_room value) {
    req_apply_direct_live_room$Builder builder = value.newBuilder();
    // Only unknown fields are dropped; the key itself is kept.
    builder.clearUnknownFields();
    return builder.build();
  }
}
