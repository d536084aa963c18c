package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SCS000014$ProtoAdapter_SCS000014 extends h<SCS000014> {
    SCS000014$ProtoAdapter_SCS000014() {
        super(b_2.LENGTH_DELIMITED, SCS000014.class);
    }

    public int encodedSize(SCS000014 scs000014) {
        // Must agree byte for byte with encode. targetUid 5 takes one tag byte and one varint
        // byte, 2 in all. A negative value takes 10.
        return (h.INT64.encodedSizeWithTag(1, scs000014.targetUid) + scs000014.unknownFields().d()) + 0;
    }

    public void encode(z writer, SCS000014 scs000014) throws IOException {
        h.INT64.encodeWithTag(writer, 1, scs000014.targetUid);
        writer.a(scs000014.unknownFields());
    }

    public SCS000014 decode(y reader) throws IOException {
        SCS000014$Builder builder = new SCS000014$Builder();
        long token = reader.a();
        while (true) {
            int tag = reader.b();
            // -1 ends the message. Any tag other than 1 is kept as an unknown field, so it
            // survives re-encoding.
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                b_2 fieldEncoding = reader.c();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
            } else {
                // A repeated tag 1 overwrites the earlier value, so the last one wins.
                builder.targetUid(h.INT64.decode(reader));
            }
        }
        reader.a(token);
        return builder.build();
    }

    /**
     * Keeps targetUid and drops unknown fields. A message built with a null targetUid through the
     * constructor throws here.
     */
    public SCS000014 redact(SCS000014 scs000014) {
        SCS000014$Builder newBuilder = scs000014.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
