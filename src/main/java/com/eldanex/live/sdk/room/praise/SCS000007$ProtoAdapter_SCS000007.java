package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SCS000007$ProtoAdapter_SCS000007 extends h<SCS000007> {

    SCS000007$ProtoAdapter_SCS000007() {
        super(b_2.LENGTH_DELIMITED, SCS000007.class);
    }

    @Override
    public int encodedSize(SCS000007 value) {
        return value.unknownFields().d();
    }

    @Override
    public void encode(z writer, SCS000007 value) throws IOException {
        writer.a(value.unknownFields());
    }

    @Override
    public SCS000007 decode(y reader) throws IOException {
        SCS000007$Builder builder = new SCS000007$Builder();
        long token = reader.a();

        while(true) {
            int tag;
            // Every tag, whatever its number, is stored as an unknown field. That way nothing read
            // is lost when the message is encoded again.
            while((tag = reader.b()) != -1) {
                b_2 fieldEncoding = reader.c();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
            }

            // build() cannot fail here, so decode only fails if reading itself fails.
            reader.a(token);
            return builder.build();
        }
    }

    @Override
    public SCS000007 redact(SCS000007 value) {
        // After the unknown fields are cleared, the redacted result is always an empty SCS000007.
        SCS000007$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
