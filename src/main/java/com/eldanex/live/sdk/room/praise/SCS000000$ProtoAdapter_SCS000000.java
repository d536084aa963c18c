/*
 * Serializes SCS000000 by writing uid as field 1 and roomId as field 2, both as INT64 varints,
 * followed by the stored unknown bytes. decode rebuilds the message through SCS000000$Builder, and
 * redact returns a copy with the unknown bytes dropped.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SCS000000$ProtoAdapter_SCS000000 extends ProtoAdapter<SCS000000> {

    SCS000000$ProtoAdapter_SCS000000() {
        super(FieldEncoding.LENGTH_DELIMITED, SCS000000.class);
    }

    @Override
    public int encodedSize(SCS000000 value) {
        // Mirrors encode byte for byte: uid=5 costs 1 key byte plus 1 value byte, and roomId=300
        // costs 1 key byte plus 2 value bytes, so 5 bytes plus the unknown bytes.
        return ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.roomId) + value.unknownFields()
                .size();
    }

    @Override
    public void encode(ProtoWriter writer, SCS000000 value) throws IOException {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.roomId);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public SCS000000 decode(ProtoReader reader) throws IOException {
        SCS000000$Builder builder = new SCS000000$Builder();
        long token = reader.beginMessage();

        while(true) {
            int tag;
            // nextTag returns -1 at the end of this message, which ends the loop; a tag that
            // appears twice overwrites the earlier value through the setter.
            while((tag = reader.nextTag()) != -1) {
                switch(tag) {
                    case 1:
                        builder.uid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.roomId(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags keep their raw value and encoding, so encode writes
                        // them back after the known fields.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            // Input lacking uid or roomId makes build throw, so decode fails rather than return a
            // partial message.
            return builder.build();
        }
    }

    @Override
    public SCS000000 redact(SCS000000 value) {
        SCS000000$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
