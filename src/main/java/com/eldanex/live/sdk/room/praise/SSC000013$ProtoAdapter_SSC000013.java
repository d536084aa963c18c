/*
 * Converts SSC000013 to and from protobuf bytes. encodedSize predicts the byte count, and encode
 * writes tag 1, then any non-null tags 2 to 5, then the preserved unknown bytes. decode reads tags
 * into an SSC000013$Builder until the reader reports -1. encodedSize and encode use the same null
 * tests, so a field change must be made in both and in decode alike, or the predicted size stops
 * matching the bytes written.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSC000013$ProtoAdapter_SSC000013 extends ProtoAdapter<SSC000013> {
    SSC000013$ProtoAdapter_SSC000013() {
        // LENGTH_DELIMITED is the wire type this message takes when it is nested as a field of
        // another message.
        super(FieldEncoding.LENGTH_DELIMITED, SSC000013.class);
    }

    @Override
    public int encodedSize(SSC000013 value) {
        // Each term is key bytes plus value bytes; for example, roomId 300 costs one key byte and
        // two varint bytes. The two ids use SINT64, whose zigzag form makes -1 a single byte,
        // while INT64 on roomId spends ten bytes on any negative value.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.roomId)
                + (value.managerId != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.managerId) : 0)
                + (value.managerName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.managerName) : 0)
                + (value.playerId != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.playerId) : 0)
                + (value.playerName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.playerName) : 0)
                + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SSC000013 value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.roomId);
        if (value.managerId != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.managerId);
        if (value.managerName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.managerName);
        if (value.playerId != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.playerId);
        if (value.playerName != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.playerName);
        // Unknown fields kept from an earlier decode are written back unchanged after the declared
        // ones.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SSC000013 decode(ProtoReader reader) throws IOException {
        SSC000013$Builder builder = new SSC000013$Builder();
        long token = reader.beginMessage();
        // A repeated tag calls its setter again, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1: builder.roomId(ProtoAdapter.INT64.decode(reader)); break;
                case 2: builder.managerId(ProtoAdapter.SINT64.decode(reader)); break;
                case 3: builder.managerName(ProtoAdapter.STRING.decode(reader)); break;
                case 4: builder.playerId(ProtoAdapter.SINT64.decode(reader)); break;
                case 5: builder.playerName(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Tags this class does not declare are stored raw in the builder, so they
                    // survive a decode-then-encode round trip.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
        reader.endMessage(token);
        // build throws if tag 1 never arrived, so a payload without roomId fails to decode.
        return builder.build();
    }

    @Override
    public SSC000013 redact(SSC000013 value) {
        SSC000013$Builder builder = value.newBuilder();
        // Redaction here only strips unknown fields; all five declared fields are kept.
        builder.clearUnknownFields();
        return builder.build();
    }
}
