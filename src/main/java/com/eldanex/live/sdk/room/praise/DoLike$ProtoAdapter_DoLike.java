/*
 * Converts DoLike to and from protobuf bytes. encode writes color as field 1 and num as field 2,
 * then any retained unknown bytes. decode fills a DoLike$Builder tag by tag and calls build.
 * redact returns a copy with the unknown bytes dropped.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class DoLike$ProtoAdapter_DoLike extends ProtoAdapter<DoLike> {

    DoLike$ProtoAdapter_DoLike() {
        super(FieldEncoding.LENGTH_DELIMITED, DoLike.class);
    }

    @Override
    public int encodedSize(DoLike value) {
        // num uses SINT32 zigzag coding, so -1 costs one varint byte plus a one-byte key, 2 bytes
        // in all; color's INT32 would spend ten value bytes on any negative number.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.color) + ProtoAdapter.SINT32.encodedSizeWithTag(2, value.num) + value.unknownFields()
                .size();
    }

    @Override
    public void encode(ProtoWriter writer, DoLike value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.color);
        ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.num);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoLike decode(ProtoReader reader) throws IOException {
        DoLike$Builder builder = new DoLike$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        builder.color(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.num(ProtoAdapter.SINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Fields with any other tag are kept raw with their wire encoding, so
                        // re-encoding writes them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            // If field 1 or 2 never appeared in the input, build throws, so the whole decode
            // fails.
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
