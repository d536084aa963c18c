/*
 * Converts SSC000012 between the object and protobuf bytes. Field 1 is a zigzag sint32, and other
 * tags are retained as unknown bytes. encodedSize must count exactly what encode writes. decode
 * goes through SSC000012$Builder, so a stream without field 1 is rejected at build.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSC000012$ProtoAdapter_SSC000012 extends ProtoAdapter<SSC000012> {
    SSC000012$ProtoAdapter_SSC000012() {
        super(FieldEncoding.LENGTH_DELIMITED, SSC000012.class);
    }

    public int encodedSize(SSC000012 ssc000012) {
        // Example: code -2 zigzags to 3, one varint byte, so 2 bytes with the tag, plus unknown
        // bytes.
        return (ProtoAdapter.SINT32.encodedSizeWithTag(1, ssc000012.code) + ssc000012.unknownFields().size()) + 0;
    }

    public void encode(ProtoWriter writer, SSC000012 ssc000012) throws IOException {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, ssc000012.code);
        // Unknown bytes come after field 1, as counted in encodedSize.
        writer.writeBytes(ssc000012.unknownFields());
    }

    public SSC000012 decode(ProtoReader reader) throws IOException {
        SSC000012$Builder builder = new SSC000012$Builder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Unknown tags are stored raw with their wire encoding so encode can reproduce
                // them.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            } else {
                // A repeated tag 1 overwrites the previous value, so the last one read is kept.
                builder.code(ProtoAdapter.SINT32.decode(reader));
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    public SSC000012 redact(SSC000012 ssc000012) {
        // No field is redacted, so only the unknown bytes are cleared before rebuilding.
        SSC000012$Builder newBuilder = ssc000012.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
