/*
 * Reads and writes Head in protobuf wire format using Wire. encode writes each non-null field with
 * its tag, and encodedSize must predict exactly those bytes. decode fills a Head$Builder tag by
 * tag, while redact rebuilds a copy with nested messages redacted and unknown fields dropped. The
 * login signature and the three nested headers are delegated to their own adapters.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class Head$ProtoAdapter_Head extends ProtoAdapter<Head> {
    Head$ProtoAdapter_Head() {
        // Messages use LENGTH_DELIMITED encoding, so when Head is nested its bytes are preceded by
        // a length taken from encodedSize.
        super(FieldEncoding.LENGTH_DELIMITED, Head.class);
    }

    /**
     * Sums the tagged size of every non-null field plus the raw unknown bytes. It must agree with
     * encode field for field, because a length prefix written from a wrong size would misframe the
     * data that follows.
     */
    public int encodedSize(Head value) {
        return ((((((value.uint32_head_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_head_type) : 0) + (value.msg_login_sig != null ? LoginSig.ADAPTER.encodedSizeWithTag(2, value.msg_login_sig) : 0)) + (value.uint32_paint_flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_paint_flag) : 0)) + (value.msg_cs_head != null ? CSHead.ADAPTER.encodedSizeWithTag(4, value.msg_cs_head) : 0)) + (value.msg_sc_head != null ? SCHead.ADAPTER.encodedSizeWithTag(5, value.msg_sc_head) : 0)) + (value.msg_ss_head != null ? SSHead.ADAPTER.encodedSizeWithTag(6, value.msg_ss_head) : 0)) + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order 1 to 6, skipping nulls so that absent fields take no bytes.
     * Unknown fields are then appended verbatim, so a decoded and re-encoded Head keeps fields
     * this class does not model.
     */
    public void encode(ProtoWriter writer, Head value) throws IOException {
        if (value.uint32_head_type != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_head_type);
        }
        if (value.msg_login_sig != null) {
            LoginSig.ADAPTER.encodeWithTag(writer, 2, value.msg_login_sig);
        }
        if (value.uint32_paint_flag != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_paint_flag);
        }
        if (value.msg_cs_head != null) {
            CSHead.ADAPTER.encodeWithTag(writer, 4, value.msg_cs_head);
        }
        if (value.msg_sc_head != null) {
            SCHead.ADAPTER.encodeWithTag(writer, 5, value.msg_sc_head);
        }
        if (value.msg_ss_head != null) {
            SSHead.ADAPTER.encodeWithTag(writer, 6, value.msg_ss_head);
        }
        writer.writeBytes(value.unknownFields());
    }

    public Head decode(ProtoReader reader) throws IOException {
        Head$Builder builder = new Head$Builder();
        // The token marks where this message starts, and reader.endMessage(token) closes it once the end is
        // reached.
        long token = reader.beginMessage();
        while (true) {
            // nextTag returns -1 once this message's bytes are used up, which is the only way out
            // of the loop.
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return builder.build();
            }
            switch (tag) {
                // If a tag appears twice, the later value overwrites the earlier one in the
                // builder, so the last occurrence wins, nested messages included.
                case 1:
                    builder.uint32_head_type(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 2:
                    builder.msg_login_sig(LoginSig.ADAPTER.decode(reader));
                    break;
                case 3:
                    builder.uint32_paint_flag(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 4:
                    builder.msg_cs_head(CSHead.ADAPTER.decode(reader));
                    break;
                case 5:
                    builder.msg_sc_head(SCHead.ADAPTER.decode(reader));
                    break;
                case 6:
                    builder.msg_ss_head(SSHead.ADAPTER.decode(reader));
                    break;
                default:
                    // Tags other than 1 to 6 are read using their own wire encoding and stored as
                    // unknown fields, so they survive into the Head and back out through encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    break;
            }
        }
    }

    /**
     * Works on a builder copy, so the input Head is untouched. The two numeric fields are kept,
     * nested messages pass through their adapters' redact, and unknown fields are cleared.
     */
    public Head redact(Head value) {
        Head$Builder builder = value.newBuilder();
        if (builder.msg_login_sig != null) {
            builder.msg_login_sig = LoginSig.ADAPTER.redact(builder.msg_login_sig);
        }
        if (builder.msg_cs_head != null) {
            builder.msg_cs_head = CSHead.ADAPTER.redact(builder.msg_cs_head);
        }
        if (builder.msg_sc_head != null) {
            builder.msg_sc_head = SCHead.ADAPTER.redact(builder.msg_sc_head);
        }
        if (builder.msg_ss_head != null) {
            builder.msg_ss_head = SSHead.ADAPTER.redact(builder.msg_ss_head);
        }
        builder.clearUnknownFields();
        return builder.build();
    }
}
