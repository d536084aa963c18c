package com.eldanex.live.sdk.room.praise;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SSC000007$ProtoAdapter_SSC000007 extends h<SSC000007> {
    SSC000007$ProtoAdapter_SSC000007() {
        super(b_2.LENGTH_DELIMITED, SSC000007.class);
    }

    public int encodedSize(SSC000007 ssc000007) {
        int size = 0;
        // The null check must mirror encode, or the computed size and the bytes written would
        // differ.
        if (ssc000007.serverTime != null) {
            // Example: serverTime 300 needs two varint bytes plus one tag byte, 3 in all.
            size = h.UINT32.encodedSizeWithTag(1, ssc000007.serverTime);
        }
        return size + ssc000007.unknownFields().d();
    }

    public void encode(z writer, SSC000007 ssc000007) throws IOException {
        // A null serverTime writes nothing for tag 1, so decode leaves it null.
        if (ssc000007.serverTime != null) {
            h.UINT32.encodeWithTag(writer, 1, ssc000007.serverTime);
        }
        writer.a(ssc000007.unknownFields());
    }

    public SSC000007 decode(y reader) throws IOException {
        SSC000007$Builder builder = new SSC000007$Builder();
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
                builder.serverTime(h.UINT32.decode(reader));
            }
        }
        reader.a(token);
        return builder.build();
    }

    /**
     * Keeps serverTime and drops unknown fields. This cannot throw, since serverTime may be null.
     */
    public SSC000007 redact(SSC000007 ssc000007) {
        SSC000007$Builder newBuilder = ssc000007.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
