/*
 * Reads and writes SSC000007 as protobuf, with field 1 as a uint32 varint and all other tags kept
 * as unknown bytes. Because serverTime is optional, encodedSize and encode both skip it when null,
 * so an empty message encodes to just its unknown bytes. decode fills a SSC000007$Builder, which
 * accepts input with no field 1.
 */
package com.eldanex.live.sdk.room.praise;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSC000007$ProtoAdapter_SSC000007 extends ProtoAdapter<SSC000007> {
    SSC000007$ProtoAdapter_SSC000007() {
        super(FieldEncoding.LENGTH_DELIMITED, SSC000007.class);
    }

    public int encodedSize(SSC000007 ssc000007) {
        int size = 0;
        if (ssc000007.serverTime != null) {
            // Example: serverTime 200 takes one tag byte plus a two-byte varint, 3 bytes in all.
            size = ProtoAdapter.UINT32.encodedSizeWithTag(1, ssc000007.serverTime);
        }
        return size + ssc000007.unknownFields().size();
    }

    public void encode(ProtoWriter writer, SSC000007 ssc000007) throws IOException {
        // This null check must match the one in encodedSize, or the predicted and written lengths
        // would differ.
        if (ssc000007.serverTime != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, ssc000007.serverTime);
        }
        // Unknown bytes are written last, the order encodedSize assumes.
        writer.writeBytes(ssc000007.unknownFields());
    }

    public SSC000007 decode(ProtoReader reader) throws IOException {
        SSC000007$Builder builder = new SSC000007$Builder();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                // Unrecognised tags keep their wire encoding so they can be written back as they
                // were.
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            } else {
                // A later tag 1 overwrites an earlier one, so the last value read is kept.
                builder.serverTime(ProtoAdapter.UINT32.decode(reader));
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    public SSC000007 redact(SSC000007 ssc000007) {
        // Nothing is marked redacted, so only the unknown fields are removed.
        SSC000007$Builder newBuilder = ssc000007.newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
