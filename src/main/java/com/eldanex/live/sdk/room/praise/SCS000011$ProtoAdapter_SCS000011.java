/*
 * Serializes SCS000011 as a repeated field 1 of nested DoLike messages followed by the unknown
 * bytes. decode appends one DoLike per occurrence to the builder's list, and redact strips unknown
 * bytes from every element and from the outer message.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SCS000011$ProtoAdapter_SCS000011 extends ProtoAdapter<SCS000011> {

    SCS000011$ProtoAdapter_SCS000011() {
        super(FieldEncoding.LENGTH_DELIMITED, SCS000011.class);
    }

    @Override
    public int encodedSize(SCS000011 value) {
        // Each element becomes its own tagged, length-delimited entry, so two 4-byte DoLikes cost
        // 2 × (1 key + 1 length + 4) = 12 bytes.
        return DoLike.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dl) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SCS000011 value) throws IOException {
        if(value.dl != null) {
            DoLike.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dl);
        }

        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SCS000011 decode(ProtoReader reader) throws IOException {
        SCS000011$Builder builder = new SCS000011$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    // Each tag-1 entry is appended in the order it appears on the wire, and input
                    // with no such entries leaves the list empty.
                    case 1: builder.dl.add(DoLike.ADAPTER.decode(reader));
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
    public SCS000011 redact(SCS000011 value) {
        SCS000011$Builder builder = value.newBuilder();
        // Each nested DoLike is redacted with DoLike.ADAPTER, so its unknown bytes are dropped as
        // well.
        com.squareup.wire.internal.Internal.redactElements(builder.dl, DoLike.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }
}
