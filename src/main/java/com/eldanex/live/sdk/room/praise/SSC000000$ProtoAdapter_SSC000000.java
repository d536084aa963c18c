package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SSC000000$ProtoAdapter_SSC000000 extends h<SSC000000> {
    SSC000000$ProtoAdapter_SSC000000() {
        super(b_2.LENGTH_DELIMITED, SSC000000.class);
    }

    public int encodedSize(SSC000000 ssc000000) {
        // Must agree with encode. SINT32 zigzags, so -1 becomes 1 and takes one varint byte plus
        // the tag byte, 2 in all. -64 still fits in one value byte.
        return (h.SINT32.encodedSizeWithTag(1, ssc000000.result) + ssc000000.unknownFields().d()) + 0;
    }

    public void encode(z writer, SSC000000 ssc000000) throws IOException {
        h.SINT32.encodeWithTag(writer, 1, ssc000000.result);
        writer.a(ssc000000.unknownFields());
    }

    public SSC000000 decode(y reader) throws IOException {
        SSC000000$Builder builder = new SSC000000$Builder();
        long token = reader.a();
        while (true) {
            int tag = reader.b();
            // -1 ends the message. Other tags are kept as unknown fields, and a repeated tag 1
            // keeps the last value.
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                b_2 fieldEncoding = reader.c();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
            } else {
                builder.result(h.SINT32.decode(reader));
            }
        }
        reader.a(token);
        return builder.build();
    }

    /**
     * Keeps result and drops unknown fields. A null result set through the constructor throws
     * here.
     */
    public SSC000000 redact(SSC000000 ssc000000) {
        SSC000000$Builder newBuilder = ssc000000.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
