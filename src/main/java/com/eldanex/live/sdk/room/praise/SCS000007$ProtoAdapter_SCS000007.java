/*
 * Serializes a message with no declared fields, so its encoded form is only the unknown bytes it
 * carries. Size, encode and decode all deal in those bytes alone, and redact therefore yields an
 * empty message.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SCS000007$ProtoAdapter_SCS000007 extends ProtoAdapter<SCS000007> {

    SCS000007$ProtoAdapter_SCS000007() {
        super(FieldEncoding.LENGTH_DELIMITED, SCS000007.class);
    }

    @Override
    public int encodedSize(SCS000007 value) {
        return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SCS000007 value) throws IOException {
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SCS000007 decode(ProtoReader reader) throws IOException {
        SCS000007$Builder builder = new SCS000007$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
                // Every tag counts as unknown here, so each field is stored raw with its wire
                // encoding and written back unchanged by encode.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }

            reader.endMessage(token);
            // There are no required fields, so nothing in build can make this decode fail.
            return builder.build();
        }
    }

    @Override
    public SCS000007 redact(SCS000007 value) {
        SCS000007$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
