package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SCS000011$ProtoAdapter_SCS000011 extends h<SCS000011> {

    SCS000011$ProtoAdapter_SCS000011() {
        super(b_2.LENGTH_DELIMITED, SCS000011.class);
    }

    @Override
    public int encodedSize(SCS000011 value) {
        // Each DoLike in the list is written as its own tag-1 entry, and they are written in list
        // order.
        return DoLike.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dl) + value.unknownFields().d();
    }

    @Override
    public void encode(z writer, SCS000011 value) throws IOException {
        if(value.dl != null) {
            DoLike.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dl);
        }

        writer.a(value.unknownFields());
    }

    @Override
    public SCS000011 decode(y reader) throws IOException {
        SCS000011$Builder builder = new SCS000011$Builder();
        long token = reader.a();

        while(true) {
            int tag;
            while((tag = reader.b()) != -1) {
                switch(tag) {
                    // Each tag 1 appends one DoLike, so the list follows wire order and duplicates
                    // are kept. No other tag touches the list.
                    case 1: builder.dl.add(DoLike.ADAPTER.decode(reader));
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
    public SCS000011 redact(SCS000011 value) {
        SCS000011$Builder builder = value.newBuilder();
        // The list is passed to the helper together with DoLike.ADAPTER before the unknown fields
        // are cleared, the same order SCS000010 uses for its single dl.
        com.c.a.a.b_2.a(builder.dl, DoLike.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }
}
