package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SCS000000$ProtoAdapter_SCS000000 extends h<SCS000000> {

    SCS000000$ProtoAdapter_SCS000000() {
        super(b_2.LENGTH_DELIMITED, SCS000000.class);
    }

    @Override
    public int encodedSize(SCS000000 value) {
        // This must add up the same parts as encode, in step with it: tag 1, tag 2 and the unknown
        // fields.
        return h.INT64.encodedSizeWithTag(1, value.uid) + h.INT64.encodedSizeWithTag(2, value.roomId) + value.unknownFields()
                .d();
    }

    @Override
    public void encode(z writer, SCS000000 value) throws IOException {
        h.INT64.encodeWithTag(writer, 1, value.uid);
        h.INT64.encodeWithTag(writer, 2, value.roomId);
        writer.a(value.unknownFields());
    }

    @Override
    public SCS000000 decode(y reader) throws IOException {
        SCS000000$Builder builder = new SCS000000$Builder();
        long token = reader.a();

        while(true) {
            int tag;
            // The loop ends on tag -1. A repeated id overwrites the previous one, and unrecognised
            // tags are kept as unknown fields.
            while((tag = reader.b()) != -1) {
                switch(tag) {
                    case 1:
                        builder.uid(h.INT64.decode(reader));
                        break;
                    case 2:
                        builder.roomId(h.INT64.decode(reader));
                        break;
                    default:
                        b_2 fieldEncoding = reader.c();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                }
            }

            // The token goes back before build(). The required-field check therefore runs only
            // after every tag has been read. The outer loop never repeats.
            reader.a(token);
            return builder.build();
        }
    }

    @Override
    public SCS000000 redact(SCS000000 value) {
        SCS000000$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
