/*
 * Serializes SSC000015 in protobuf form. encodedSize and encode walk tag 1 and then the non-null
 * tags 2 to 6 in the same order with the same null tests, ending with the unknown bytes. decode
 * loops over tags into an SSC000015$Builder until nextTag returns -1. A field that is added or
 * retyped must change in all three methods, or the size estimate will no longer match the bytes
 * written.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSC000015$ProtoAdapter_SSC000015 extends ProtoAdapter<SSC000015> {
    SSC000015$ProtoAdapter_SSC000015() {
        // LENGTH_DELIMITED is the wire type this message takes when it is embedded in another
        // message.
        super(FieldEncoding.LENGTH_DELIMITED, SSC000015.class);
    }

    @Override
    public int encodedSize(SSC000015 value) {
        // times uses UINT32, so a negative Integer is sent as its unsigned 32-bit value and costs
        // five value bytes. By contrast, times 3 costs one key byte and one value byte.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.roomId)
                + (value.managerId != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.managerId) : 0)
                + (value.managerName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.managerName) : 0)
                + (value.playerId != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.playerId) : 0)
                + (value.playerName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.playerName) : 0)
                + (value.times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.times) : 0)
                + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SSC000015 value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.roomId);
        if (value.managerId != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.managerId);
        if (value.managerName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.managerName);
        if (value.playerId != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.playerId);
        if (value.playerName != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.playerName);
        if (value.times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.times);
        // Unknown fields from an earlier decode are appended after the declared ones.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SSC000015 decode(ProtoReader reader) throws IOException {
        SSC000015$Builder builder = new SSC000015$Builder();
        long token = reader.beginMessage();
        // If a tag appears twice, its setter runs twice and the later value is the one kept.
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1: builder.roomId(ProtoAdapter.INT64.decode(reader)); break;
                case 2: builder.managerId(ProtoAdapter.SINT64.decode(reader)); break;
                case 3: builder.managerName(ProtoAdapter.STRING.decode(reader)); break;
                case 4: builder.playerId(ProtoAdapter.SINT64.decode(reader)); break;
                case 5: builder.playerName(ProtoAdapter.STRING.decode(reader)); break;
                case 6: builder.times(ProtoAdapter.UINT32.decode(reader)); break;
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unknown tags are stored raw so that a decode followed by an encode keeps
                    // them.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }
        reader.endMessage(token);
        // Fails if tag 1 was absent, because the builder requires roomId.
        return builder.build();
    }

    @Override
    public SSC000015 redact(SSC000015 value) {
        SSC000015$Builder builder = value.newBuilder();
        // Only unknown fields are removed; all six declared fields are kept.
        builder.clearUnknownFields();
        return builder.build();
    }
}
