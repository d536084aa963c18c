package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SCS000010$ProtoAdapter_SCS000010 extends h<SCS000010> {

    SCS000010$ProtoAdapter_SCS000010() {
        super(b_2.LENGTH_DELIMITED, SCS000010.class);
    }

    @Override
    public int encodedSize(SCS000010 value) {
        // Size and encode both go through DoLike.ADAPTER with tag 1, which keeps them in step with
        // how decode reads case 1.
        return DoLike.ADAPTER.encodedSizeWithTag(1, value.dl) + value.unknownFields().d();
    }

    @Override
    public void encode(z writer, SCS000010 value) throws IOException {
        DoLike.ADAPTER.encodeWithTag(writer, 1, value.dl);
        writer.a(value.unknownFields());
    }

    @Override
    public SCS000010 decode(y reader) throws IOException {
        SCS000010$Builder builder = new SCS000010$Builder();
        long token = reader.a();

        while(true) {
            int tag;
            while((tag = reader.b()) != -1) {
                switch(tag) {
                    case 1:
                        // A second tag 1 replaces the first DoLike instead of merging into it.
                        builder.dl(DoLike.ADAPTER.decode(reader));
                        break;
                    default:
                        b_2 fieldEncoding = reader.c();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
                }
            }

            reader.a(token);
            return builder.build();
        }
    }

    @Override
    public SCS000010 redact(SCS000010 value) {
        SCS000010$Builder builder = value.newBuilder();
        // The nested DoLike is redacted first and loses its own unknown fields. Then this message
        // drops its own unknown fields.
        if(builder.dl != null) {
            builder.dl = DoLike.ADAPTER.redact(builder.dl);
        }

        builder.clearUnknownFields();
        return builder.build();
    }
}
