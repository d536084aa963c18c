package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SSC000012$ProtoAdapter_SSC000012 extends h<SSC000012> {
    SSC000012$ProtoAdapter_SSC000012() {
        super(b_2.LENGTH_DELIMITED, SSC000012.class);
    }

    public int encodedSize(SSC000012 ssc000012) {
        // Must agree with encode. SINT32 zigzags, so -1 becomes 1 and takes one varint byte plus
        // the tag byte, 2 in all. -64 still fits in one value byte.
        return (h.SINT32.encodedSizeWithTag(1, ssc000012.code) + ssc000012.unknownFields().d()) + 0;
    }

    public void encode(z writer, SSC000012 ssc000012) throws IOException {
        h.SINT32.encodeWithTag(writer, 1, ssc000012.code);
        writer.a(ssc000012.unknownFields());
    }

    public SSC000012 decode(y reader) throws IOException {
        SSC000012$Builder builder = new SSC000012$Builder();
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
                builder.code(h.SINT32.decode(reader));
            }
        }
        reader.a(token);
        return builder.build();
    }

    /**
     * Keeps code and drops unknown fields. A null code set through the constructor throws here.
     */
    public SSC000012 redact(SSC000012 ssc000012) {
        SSC000012$Builder newBuilder = ssc000012.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
