/*
 * Turns SCS000014 into protobuf bytes and back. Tag 1 is an int64 varint, and all other tags are
 * kept as raw unknown fields. encodedSize and encode must count and write the same bytes in the
 * same order. decode feeds a SCS000014$Builder, so a stream lacking tag 1 is rejected when build
 * runs.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SCS000014$ProtoAdapter_SCS000014 extends ProtoAdapter<SCS000014> {
    SCS000014$ProtoAdapter_SCS000014() {
        super(FieldEncoding.LENGTH_DELIMITED, SCS000014.class);
    }

    public int encodedSize(SCS000014 scs000014) {
        // Example: targetUid 1 needs one tag byte and one varint byte, so 2 bytes plus the stored
        // unknown bytes.
        return (ProtoAdapter.INT64.encodedSizeWithTag(1, scs000014.targetUid) + scs000014.unknownFields().size()) + 0;
    }

    public void encode(ProtoWriter writer, SCS000014 scs000014) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, scs000014.targetUid);
        // Unknown bytes are appended after field 1, the same order encodedSize assumes.
        writer.writeBytes(scs000014.unknownFields());
    }

    public SCS000014 decode(ProtoReader reader) throws IOException {
        SCS000014$Builder builder = new SCS000014$Builder();
        long token = reader.beginMessage();
        while (true) {
            // A tag of -1 marks the end of this message's bytes and stops the loop.
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Each unknown field is decoded with the raw adapter for its wire type and stored
                // on the builder for re-encoding.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            } else {
                builder.targetUid(ProtoAdapter.INT64.decode(reader));
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    public SCS000014 redact(SCS000014 scs000014) {
        // Nothing is marked redacted, so only the unknown fields are cleared before rebuilding.
        SCS000014$Builder newBuilder = scs000014.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
