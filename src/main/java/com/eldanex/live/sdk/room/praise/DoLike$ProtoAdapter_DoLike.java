package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class DoLike$ProtoAdapter_DoLike extends h<DoLike> {

    DoLike$ProtoAdapter_DoLike() {
        super(b_2.LENGTH_DELIMITED, DoLike.class);
    }

    @Override
    public int encodedSize(DoLike value) {
        // This must count exactly what encode writes: tag 1, tag 2 and then the unknown fields.
        // Otherwise the length-delimited framing will not match the bytes.
        return h.INT32.encodedSizeWithTag(1, value.color) + h.SINT32.encodedSizeWithTag(2, value.num) + value.unknownFields()
                .d();
    }

    @Override
    public void encode(z writer, DoLike value) throws IOException {
        h.INT32.encodeWithTag(writer, 1, value.color);
        h.SINT32.encodeWithTag(writer, 2, value.num);
        writer.a(value.unknownFields());
    }

    @Override
    public DoLike decode(y reader) throws IOException {
        DoLike$Builder builder = new DoLike$Builder();
        long token = reader.a();

        while(true) {
            int tag;
            // The loop ends on tag -1. A repeated tag overwrites the earlier value, and any other
            // tag is kept as an unknown field instead of being dropped.
            while((tag = reader.b()) != -1) {
                switch(tag) {
                    case 1:
                        builder.color(h.INT32.decode(reader));
                        break;
                    case 2:
                        builder.num(h.SINT32.decode(reader));
                        break;
                    default:
                        b_2 fieldEncoding = reader.c();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                }
            }

            // The token taken before the loop is handed back first. Only after that does build()
            // check that color and num were both seen. The outer loop returns on its first pass.
            reader.a(token);
            return builder.build();
        }
    }

    @Override
    public DoLike redact(DoLike value) {
        DoLike$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
