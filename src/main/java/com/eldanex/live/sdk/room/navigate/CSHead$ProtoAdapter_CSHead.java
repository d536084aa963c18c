/*
 * Converts CSHead messages to and from the protobuf wire format through the Wire library.
 * encodedSize predicts the byte count. encode writes each non-null field as a tagged value in tag
 * order 1 to 23, then the retained unknown bytes, and decode reads tags back into a CSHead$Builder
 * before calling build. Each tag uses the same adapter in all three methods: UINT64 for tags 1 and
 * 21, FIXED32 for 10, 12, 14, 16 and 18, STRING for 22, and UINT32 for the rest. A change to one
 * method must therefore be mirrored in the others and in CSHead's WireField annotations.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

/**
 * Package-private; code outside this package reaches the single instance through CSHead.ADAPTER.
 */
final class CSHead$ProtoAdapter_CSHead extends ProtoAdapter<CSHead> {
    CSHead$ProtoAdapter_CSHead() {
        // LENGTH_DELIMITED is the encoding used when a CSHead is nested as a field of another
        // message: its bytes are then preceded by their length.
        super(FieldEncoding.LENGTH_DELIMITED, CSHead.class);
    }

    @Override
    public int encodedSize(CSHead value) {
        // Sums the size of each present field, key included, plus the raw unknown-field bytes; an
        // absent field costs 0. For example, uint32_command = 300 at tag 2 takes a 1-byte key
        // (2<<3|0 = 16) plus a 2-byte varint, so 3 bytes. uint32_client_ip at tag 10 takes key 85
        // plus a fixed 4 bytes, so 5 bytes for any value. From tag 16 up the key needs 2 bytes, so
        // uint32_parameter_16 costs 6. The total must equal what encode writes, because an
        // enclosing message's length prefix comes from this number.
        return (value.uint64_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uint64_uid) : 0) + (value.uint32_command != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uint32_command) : 0) + (value.uint32_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_seq) : 0) + (value.uint32_version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uint32_version) : 0) + (value.uint32_parameter_5 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.uint32_parameter_5) : 0) + (value.uint32_product_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.uint32_product_id) : 0) + (value.uint32_parameter_7 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uint32_parameter_7) : 0) + (value.uint32_parameter_8 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.uint32_parameter_8) : 0) + (value.uint32_parameter_9 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.uint32_parameter_9) : 0) + (value.uint32_client_ip != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(10, value.uint32_client_ip) : 0) + (value.uint32_client_port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.uint32_client_port) : 0) + (value.uint32_parameter_12 != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(12, value.uint32_parameter_12) : 0) + (value.uint32_parameter_13 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.uint32_parameter_13) : 0) + (value.uint32_parameter_14 != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(14, value.uint32_parameter_14) : 0) + (value.uint32_parameter_15 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.uint32_parameter_15) : 0) + (value.uint32_parameter_16 != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(16, value.uint32_parameter_16) : 0) + (value.uint32_parameter_17 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.uint32_parameter_17) : 0) + (value.uint32_parameter_18 != null ? ProtoAdapter.FIXED32.encodedSizeWithTag(18, value.uint32_parameter_18) : 0) + (value.uint32_parameter_19 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(19, value.uint32_parameter_19) : 0) + (value.uint32_result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(20, value.uint32_result) : 0) + (value.uint64_session_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(21, value.uint64_session_id) : 0) + (value.str_parameter_22 != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.str_parameter_22) : 0) + (value.uint32_parameter_23 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(23, value.uint32_parameter_23) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CSHead value) throws IOException {
        // A field is written only when non-null. A zero value is still written, so 0 and absent
        // stay distinguishable on the wire.
        if(value.uint64_uid != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uint64_uid);
        }

        if(value.uint32_command != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uint32_command);
        }

        if(value.uint32_seq != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_seq);
        }

        if(value.uint32_version != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uint32_version);
        }

        if(value.uint32_parameter_5 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.uint32_parameter_5);
        }

        if(value.uint32_product_id != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.uint32_product_id);
        }

        if(value.uint32_parameter_7 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uint32_parameter_7);
        }

        if(value.uint32_parameter_8 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.uint32_parameter_8);
        }

        if(value.uint32_parameter_9 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.uint32_parameter_9);
        }

        // FIXED32 always writes exactly 4 little-endian value bytes, unlike the varint fields
        // around it.
        if(value.uint32_client_ip != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 10, value.uint32_client_ip);
        }

        if(value.uint32_client_port != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.uint32_client_port);
        }

        if(value.uint32_parameter_12 != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 12, value.uint32_parameter_12);
        }

        if(value.uint32_parameter_13 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.uint32_parameter_13);
        }

        if(value.uint32_parameter_14 != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 14, value.uint32_parameter_14);
        }

        if(value.uint32_parameter_15 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.uint32_parameter_15);
        }

        if(value.uint32_parameter_16 != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 16, value.uint32_parameter_16);
        }

        if(value.uint32_parameter_17 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.uint32_parameter_17);
        }

        if(value.uint32_parameter_18 != null) {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 18, value.uint32_parameter_18);
        }

        if(value.uint32_parameter_19 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.uint32_parameter_19);
        }

        if(value.uint32_result != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.uint32_result);
        }

        if(value.uint64_session_id != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.uint64_session_id);
        }

        // STRING writes the key, a varint byte length and the UTF-8 bytes. An empty string is
        // still written, as the key plus a zero length.
        if(value.str_parameter_22 != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.str_parameter_22);
        }

        if(value.uint32_parameter_23 != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.uint32_parameter_23);
        }

        // Unknown fields are appended after all known ones. A decoded message whose unknown tags
        // were interleaved with known ones is therefore written back with those tags moved to the
        // end.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public CSHead decode(ProtoReader reader) throws IOException {
        // Starts from an all-null builder, so a tag that never appears leaves its field null
        // rather than holding CSHead's zero default.
        CSHead$Builder builder = new CSHead$Builder();
        // beginMessage returns a token that endMessage uses to close this message's scope, so the
        // two calls must stay paired around the loop.
        long token = reader.beginMessage();

        int tag;
        // nextTag returns -1 once this message's bytes are used up. Tags may arrive in any order
        // and may repeat, and a repeated tag's later value overwrites the earlier one through the
        // setter.
        while((tag = reader.nextTag()) != -1) {
            switch(tag) {
                case 1:
                    builder.uint64_uid(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 2:
                    builder.uint32_command(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 3:
                    builder.uint32_seq(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 4:
                    builder.uint32_version(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 5:
                    builder.uint32_parameter_5(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 6:
                    builder.uint32_product_id(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 7:
                    builder.uint32_parameter_7(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 8:
                    builder.uint32_parameter_8(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 9:
                    builder.uint32_parameter_9(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 10:
                    // Tags 10, 12, 14, 16 and 18 are read as FIXED32 to match encode and
                    // encodedSize.
                    builder.uint32_client_ip(ProtoAdapter.FIXED32.decode(reader));
                    break;
                case 11:
                    builder.uint32_client_port(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 12:
                    builder.uint32_parameter_12(ProtoAdapter.FIXED32.decode(reader));
                    break;
                case 13:
                    builder.uint32_parameter_13(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 14:
                    builder.uint32_parameter_14(ProtoAdapter.FIXED32.decode(reader));
                    break;
                case 15:
                    builder.uint32_parameter_15(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 16:
                    builder.uint32_parameter_16(ProtoAdapter.FIXED32.decode(reader));
                    break;
                case 17:
                    builder.uint32_parameter_17(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 18:
                    builder.uint32_parameter_18(ProtoAdapter.FIXED32.decode(reader));
                    break;
                case 19:
                    builder.uint32_parameter_19(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 20:
                    builder.uint32_result(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 21:
                    builder.uint64_session_id(ProtoAdapter.UINT64.decode(reader));
                    break;
                case 22:
                    builder.str_parameter_22(ProtoAdapter.STRING.decode(reader));
                    break;
                case 23:
                    builder.uint32_parameter_23(ProtoAdapter.UINT32.decode(reader));
                    break;
                default:
                    // Any other tag is kept rather than dropped: its wire encoding is peeked, the
                    // raw value is read with that encoding's raw adapter and stored under its tag.
                    // encode can then write it back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        reader.endMessage(token);
        // build also attaches the unknown fields collected above.
        return builder.build();
    }

    @Override
    public CSHead redact(CSHead value) {
        // Copies every known field through newBuilder and clears only the unknown bytes, so the
        // result keeps all 23 values unaltered.
        CSHead$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
