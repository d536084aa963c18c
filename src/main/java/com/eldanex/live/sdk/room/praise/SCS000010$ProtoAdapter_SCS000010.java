/*
 * Serializes SCS000010 by nesting its DoLike as field 1, handing that part to DoLike.ADAPTER, and
 * then appending the unknown bytes. decode reads the nested message back through the same adapter,
 * and redact strips unknown bytes at both levels.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SCS000010$ProtoAdapter_SCS000010 extends ProtoAdapter<SCS000010> {

    SCS000010$ProtoAdapter_SCS000010() {
        super(FieldEncoding.LENGTH_DELIMITED, SCS000010.class);
    }

    @Override
    public int encodedSize(SCS000010 value) {
        // The nested entry costs a key byte of 10 (field 1, length-delimited), a length prefix and
        // the DoLike's own bytes, so a 4-byte DoLike costs 6 bytes.
        return DoLike.ADAPTER.encodedSizeWithTag(1, value.dl) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SCS000010 value) throws IOException {
        DoLike.ADAPTER.encodeWithTag(writer, 1, value.dl);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SCS000010 decode(ProtoReader reader) throws IOException {
        SCS000010$Builder builder = new SCS000010$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        // If the inner message lacks color or num, DoLike's builder throws and the
                        // outer decode fails with it.
                        builder.dl(DoLike.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }
    }

    @Override
    public SCS000010 redact(SCS000010 value) {
        SCS000010$Builder builder = value.newBuilder();
        if(builder.dl != null) {
            // Redacting the nested DoLike is needed because clearUnknownFields below only clears
            // the outer builder's bytes.
            builder.dl = DoLike.ADAPTER.redact(builder.dl);
        }

        builder.clearUnknownFields();
        return builder.build();
    }
}
