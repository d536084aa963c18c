package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SSC000014$ProtoAdapter_SSC000014 extends h<SSC000014> {
    SSC000014$ProtoAdapter_SSC000014() {
        super(b_2.LENGTH_DELIMITED, SSC000014.class);
    }

    @Override
    public int encodedSize(SSC000014 value) {
        // code is counted without a null check because it is required. Keep this in step with
        // encode.
        return h.SINT32.encodedSizeWithTag(1, value.code)
                + value.unknownFields().d();
    }

    @Override
    public void encode(z writer, SSC000014 value) throws IOException {
        // SINT32 zigzag maps -1 to 1, 1 to 2 and -2 to 3, so small negative codes fit in one byte.
        h.SINT32.encodeWithTag(writer, 1, value.code);
        writer.a(value.unknownFields());
    }

    @Override
    public SSC000014 decode(y reader) throws IOException {
        SSC000014$Builder builder = new SSC000014$Builder();
        long token = reader.a();
        // Stops at tag -1. If tag 1 repeats, the last value wins. Other tags are kept as unknown
        // fields.
        for (int tag; (tag = reader.b()) != -1; ) {
            switch (tag) {
                case 1: builder.code(h.SINT32.decode(reader)); break;
                default: {
                    b_2 fieldEncoding = reader.c();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                }
            }
        }
        // The token is returned after the loop and before build() runs its required-field check.
        reader.a(token);
        return builder.build();
    }

    @Override
    public SSC000014 redact(SSC000014 value) {
        // Only unknown fields are removed. code must still be present, or build() throws.
        SSC000014$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
