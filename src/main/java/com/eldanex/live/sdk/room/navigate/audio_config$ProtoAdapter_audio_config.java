/*
 * Wire adapter that converts audio_config to and from protobuf bytes. encodedSize and encode cover
 * the same eight fields in tag order 1 to 8, skip null ones and end with the raw unknown-field
 * bytes, so a change to one method needs the same change in the other. decode reads tags into an
 * audio_config$Builder until the reader signals the end, keeping unrecognised tags as unknown
 * fields. redact returns a copy without them.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class audio_config$ProtoAdapter_audio_config extends ProtoAdapter<audio_config> {
    audio_config$ProtoAdapter_audio_config() {
        super(FieldEncoding.LENGTH_DELIMITED, audio_config.class);
    }

    public int encodedSize(audio_config value) {
        // Tag 1 is sized as a signed INT64, where a negative value always takes the full ten
        // varint bytes; the rest are sized as UINT32, which reads a negative Integer as a large
        // unsigned number. For example, uint32_samples_per_sec=48000 alone needs 1 tag byte plus 3
        // varint bytes, since 48000 lies between 2^14 and 2^21, giving 4.
        return (value.int64_config_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.int64_config_id) : 0) + (value.uint32_code_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uint32_code_type) : 0) + (value.uint32_samples_per_sec != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_samples_per_sec) : 0) + (value.uint32_channels != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.uint32_channels) : 0) + (value.uint32_bits_per_sample != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.uint32_bits_per_sample) : 0) + (value.uint32_bandwidth != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.uint32_bandwidth) : 0) + (value.uint32_per_pack_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uint32_per_pack_times) : 0) + (value.bytes_detail != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.bytes_detail) : 0) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, audio_config value) throws IOException {
        if (value.int64_config_id != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.int64_config_id);
        }

        if (value.uint32_code_type != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uint32_code_type);
        }

        if (value.uint32_samples_per_sec != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_samples_per_sec);
        }

        if (value.uint32_channels != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.uint32_channels);
        }

        if (value.uint32_bits_per_sample != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.uint32_bits_per_sample);
        }

        if (value.uint32_bandwidth != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.uint32_bandwidth);
        }

        if (value.uint32_per_pack_times != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uint32_per_pack_times);
        }

        if (value.bytes_detail != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.bytes_detail);
        }

        // Unknown-field bytes go last and unchanged, which lets tags this adapter does not declare
        // pass through a decode and encode round trip.
        writer.writeBytes(value.unknownFields());
    }

    public audio_config decode(ProtoReader reader) throws IOException {
        audio_config$Builder builder = new audio_config$Builder();
        // The token from beginMessage marks where this message's bytes end. It must be passed back
        // to endMessage once nextTag returns -1.
        long token = reader.beginMessage();

        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                reader.endMessage(token);
                return builder.build();
            }

            // Each known tag calls the matching setter, so a tag that appears twice keeps its
            // later value, and tags that never appear leave their fields null.
            switch (tag) {
                case 1:
                    builder.int64_config_id(ProtoAdapter.INT64.decode(reader));
                    break;
                case 2:
                    builder.uint32_code_type(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 3:
                    builder.uint32_samples_per_sec(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 4:
                    builder.uint32_channels(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 5:
                    builder.uint32_bits_per_sample(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 6:
                    builder.uint32_bandwidth(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 7:
                    builder.uint32_per_pack_times(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 8:
                    builder.bytes_detail(ProtoAdapter.BYTES.decode(reader));
                    break;
                default:
                    // peekFieldEncoding reports the wire type of the unknown tag, so its raw
                    // adapter consumes exactly that field's bytes before the loop continues.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
    }

    /**
     * All eight known fields are kept as they are; only unknown fields are removed.
     */
    public audio_config redact(audio_config value) {
        audio_config$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
