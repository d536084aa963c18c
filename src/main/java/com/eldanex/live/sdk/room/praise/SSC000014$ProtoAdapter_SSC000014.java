/*
 * Reads and writes SSC000014 as protobuf. The required code goes out as tag 1 in SINT32 zigzag
 * form, followed by any preserved unknown bytes. decode collects tags into a builder whose build
 * rejects input that lacks tag 1.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSC000014$ProtoAdapter_SSC000014 extends ProtoAdapter<SSC000014> {
    SSC000014$ProtoAdapter_SSC000014() {
        super(FieldEncoding.LENGTH_DELIMITED, SSC000014.class);
    }

    @Override
    public int encodedSize(SSC000014 value) {
        // With zigzag, code -1 becomes 1 and code 1 becomes 2, each one varint byte, so together
        // with the key byte the field costs two bytes.
        return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.code)
                + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SSC000014 value) throws IOException {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.code);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SSC000014 decode(ProtoReader reader) throws IOException {
        SSC000014$Builder builder = new SSC000014$Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                case 1: builder.code(ProtoAdapter.SINT32.decode(reader)); break;
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unrecognized tags are kept raw so that re-encoding the message writes them
                    // back.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    @Override
    public SSC000014 redact(SSC000014 value) {
        SSC000014$Builder builder = value.newBuilder();
        // Only the unknown fields are dropped; code is kept.
        builder.clearUnknownFields();
        return builder.build();
    }
}
