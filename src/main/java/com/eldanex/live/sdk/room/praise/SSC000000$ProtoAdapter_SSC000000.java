/*
 * Serialises SSC000000 to protobuf bytes and parses it back. Field 1 is a zigzag sint32, and any
 * other tag is preserved as unknown bytes. encodedSize and encode must stay aligned. decode builds
 * through SSC000000$Builder, so input with no field 1 fails there.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSC000000$ProtoAdapter_SSC000000 extends ProtoAdapter<SSC000000> {
    SSC000000$ProtoAdapter_SSC000000() {
        super(FieldEncoding.LENGTH_DELIMITED, SSC000000.class);
    }

    public int encodedSize(SSC000000 ssc000000) {
        // Zigzag keeps small negatives short. result -1 maps to 1, taking one tag byte plus one
        // varint byte, and 64 maps to 128, taking 3 bytes.
        return (ProtoAdapter.SINT32.encodedSizeWithTag(1, ssc000000.result) + ssc000000.unknownFields().size()) + 0;
    }

    public void encode(ProtoWriter writer, SSC000000 ssc000000) throws IOException {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, ssc000000.result);
        // Unknown bytes follow field 1, in the order encodedSize measures.
        writer.writeBytes(ssc000000.unknownFields());
    }

    public SSC000000 decode(ProtoReader reader) throws IOException {
        SSC000000$Builder builder = new SSC000000$Builder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Tags other than 1 are kept raw with their encoding so they round-trip through
                // encode.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            } else {
                // A second tag 1 replaces the first value, so the last one read is kept.
                builder.result(ProtoAdapter.SINT32.decode(reader));
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    public SSC000000 redact(SSC000000 ssc000000) {
        // With no redacted fields, redaction only strips the unknown bytes.
        SSC000000$Builder newBuilder = ssc000000.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
