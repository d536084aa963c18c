/*
 * Protobuf codec for video_config. decode reads tag-value pairs into a builder until the message
 * ends. encode writes each non-null field under its tag, in order 1 to 8, and then the preserved
 * unknown bytes. encodedSize mirrors encode field by field, so length prefixes computed from it
 * match the bytes written. redact drops only the unknown fields, since no field here carries a
 * redaction mark.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class video_config$ProtoAdapter_video_config extends ProtoAdapter<video_config> {
    video_config$ProtoAdapter_video_config() {
        super(FieldEncoding.LENGTH_DELIMITED, video_config.class);
    }

    public video_config decode(ProtoReader reader) throws IOException {
        video_config$Builder builder = new video_config$Builder();
        // beginMessage returns a token recording the enclosing limit. endMessage must receive it
        // before returning, or the reader's bookkeeping for the outer message is left wrong.
        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                // The value taken from reader.beginMessage() before the loop is passed back here before
                // building.
                reader.endMessage(token);
                return builder.build();
            }

            switch (tag) {
                case 1:
                    // INT64 reads a varint as a signed 64-bit value. A repeated tag overwrites the
                    // earlier value, so the last one on the wire wins.
                    builder.int64_config_id(ProtoAdapter.INT64.decode(reader));
                    break;
                case 2:
                    // UINT32 values are held in a signed Integer, so wire values above 2147483647
                    // come back negative; for example, 4294967295 reads as -1. Encoding writes the
                    // same 32 bits back.
                    builder.uint32_code_type(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 3:
                    builder.uint32_frame_width(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 4:
                    builder.uint32_frame_height(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 5:
                    builder.uint32_color_space(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 6:
                    builder.uint32_frame_per_sec(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 7:
                    builder.uint32_video_quality(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 8:
                    builder.bytes_detail(ProtoAdapter.BYTES.decode(reader));
                    break;
                default:
                    // peekFieldEncoding reports the wire type of the pending field, so its raw
                    // adapter consumes exactly that value and the next nextTag starts on a field
                    // boundary.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    public void encode(ProtoWriter writer, video_config value) throws IOException {
        if (value.int64_config_id != null) {
            // Null fields are skipped, so a field left unset and a field never sent both decode as
            // null.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.int64_config_id);
        }

        if (value.uint32_code_type != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uint32_code_type);
        }

        if (value.uint32_frame_width != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_frame_width);
        }

        if (value.uint32_frame_height != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uint32_frame_height);
        }

        if (value.uint32_color_space != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.uint32_color_space);
        }

        if (value.uint32_frame_per_sec != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.uint32_frame_per_sec);
        }

        if (value.uint32_video_quality != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uint32_video_quality);
        }

        if (value.bytes_detail != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.bytes_detail);
        }

        // Unknown fields captured during decode are appended after the known ones, so a round trip
        // keeps them, though not necessarily in their original position.
        writer.writeBytes(value.unknownFields());
    }

    public int encodedSize(video_config value) {
        int configIdSize;
        if (value.int64_config_id != null) {
            // Each size includes the tag byte. For example, an int64_config_id of 300 costs a tag
            // byte plus a two-byte varint, 3 bytes; a null field costs 0.
            configIdSize = ProtoAdapter.INT64.encodedSizeWithTag(1, value.int64_config_id);
        } else {
            configIdSize = 0;
        }

        int codeTypeSize;
        if (value.uint32_code_type != null) {
            codeTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uint32_code_type);
        } else {
            codeTypeSize = 0;
        }

        int frameWidthSize;
        if (value.uint32_frame_width != null) {
            frameWidthSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_frame_width);
        } else {
            frameWidthSize = 0;
        }

        int frameHeightSize;
        if (value.uint32_frame_height != null) {
            frameHeightSize = ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uint32_frame_height);
        } else {
            frameHeightSize = 0;
        }

        int colorSpaceSize;
        if (value.uint32_color_space != null) {
            colorSpaceSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, value.uint32_color_space);
        } else {
            colorSpaceSize = 0;
        }

        int framePerSecSize;
        if (value.uint32_frame_per_sec != null) {
            framePerSecSize = ProtoAdapter.UINT32.encodedSizeWithTag(6, value.uint32_frame_per_sec);
        } else {
            framePerSecSize = 0;
        }

        int videoQualitySize;
        if (value.uint32_video_quality != null) {
            videoQualitySize = ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uint32_video_quality);
        } else {
            videoQualitySize = 0;
        }

        int detailSize;
        if (value.bytes_detail != null) {
            detailSize = ProtoAdapter.BYTES.encodedSizeWithTag(8, value.bytes_detail);
        } else {
            detailSize = 0;
        }

        // Must stay in step with encode: if one method handles a field and the other does not, the
        // length prefix disagrees with the bytes written.
        return configIdSize + codeTypeSize + frameWidthSize + frameHeightSize + colorSpaceSize + framePerSecSize + videoQualitySize + detailSize + value.unknownFields().size();
    }

    public video_config redact(video_config value) {
        video_config$Builder builder = value.newBuilder();
        // Only the unknown fields are removed; all eight known values pass through unchanged.
        builder.clearUnknownFields();
        return builder.build();
    }
}
