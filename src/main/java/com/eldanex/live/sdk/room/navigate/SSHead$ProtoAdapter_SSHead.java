/*
 * Wire adapter that turns SSHead into protobuf bytes and back. encodedSize and encode walk the
 * same six fields in tag order 1 to 6, skipping null ones, and then append the message's
 * unknown-field bytes unchanged, so the two methods must stay in step. decode feeds each tag it
 * reads into an SSHead$Builder and builds once the reader reports the end of the message. redact
 * copies a message without its unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SSHead$ProtoAdapter_SSHead extends ProtoAdapter<SSHead> {
    SSHead$ProtoAdapter_SSHead() {
        // Registered as length-delimited, so when SSHead is nested in another message it is
        // written as a length prefix followed by these field bytes.
        super(FieldEncoding.LENGTH_DELIMITED, SSHead.class);
    }

    /**
     * Adds up the tag-plus-value size of each present field, then the size of the unknown fields.
     * For example, uint64_jobid=300 alone gives 1 tag byte + 2 varint bytes = 3, and a 16-byte
     * bytes_license_key adds 1 tag + 1 length + 16 = 18.
     */
    public int encodedSize(SSHead value) {
        return (value.uint64_jobid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uint64_jobid) : 0) + (value.uint64_seq != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uint64_seq) : 0) + (value.uint32_command != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_command) : 0) + (value.uint32_server_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uint32_server_id) : 0) + (value.uint64_license_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.uint64_license_id) : 0) + (value.bytes_license_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.bytes_license_key) : 0) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, SSHead value) throws IOException {
        if (value.uint64_jobid != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uint64_jobid);
        }

        if (value.uint64_seq != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uint64_seq);
        }

        if (value.uint32_command != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_command);
        }

        if (value.uint32_server_id != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uint32_server_id);
        }

        if (value.uint64_license_id != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.uint64_license_id);
        }

        if (value.bytes_license_key != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.bytes_license_key);
        }

        // Unknown fields kept from decoding are written back unchanged after the known ones, so
        // tags this adapter does not declare survive a round trip.
        writer.writeBytes(value.unknownFields());
    }

    public SSHead decode(ProtoReader reader) throws IOException {
        SSHead$Builder builder = new SSHead$Builder();
        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            // -1 means the message is exhausted. endMessage must get the token from beginMessage
            // before the built message is returned.
            if (tag == -1) {
                reader.endMessage(token);
                return builder.build();
            }

            // A known tag seen twice keeps the last value, since each setter replaces the field;
            // tags that never appear leave their fields null.
            switch (tag) {
                case 1:
                    builder.uint64_jobid(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 2:
                    builder.uint64_seq(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 3:
                    builder.uint32_command(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 4:
                    builder.uint32_server_id(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 5:
                    builder.uint64_license_id(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 6:
                    builder.bytes_license_key(ProtoAdapter.BYTES.decode(reader));
                    break;
                // Unrecognised tags are read with the raw adapter for their wire type and stored
                // on the builder, so they reach unknownFields() and are re-emitted by encode.
                default:
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    /**
     * All known fields are copied as they are; only the unknown fields are dropped.
     */
    public SSHead redact(SSHead value) {
        SSHead$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
