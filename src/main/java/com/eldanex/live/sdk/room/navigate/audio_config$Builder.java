/*
 * Mutable builder for audio_config holding its eight fields: one Long, six Integers and one
 * ByteString. Each setter overwrites one field, null included, and returns this for chaining.
 * build() hands the current values and the collected unknown fields to audio_config's
 * nine-argument constructor.
 */
package com.eldanex.live.sdk.room.navigate;

import okio.ByteString;
import com.squareup.wire.Message;

public final class audio_config$Builder extends Message.Builder<audio_config, audio_config$Builder> {
    /**
     * All fields start null, which encode treats as absent. newBuilder fills them by direct
     * assignment rather than through the setters.
     */
    public Long int64_config_id;
    public Integer uint32_code_type;
    public Integer uint32_samples_per_sec;
    public Integer uint32_channels;
    public Integer uint32_bits_per_sample;
    public Integer uint32_bandwidth;
    public Integer uint32_per_pack_times;
    public ByteString bytes_detail;

    public audio_config$Builder() {
    }

    public audio_config$Builder int64_config_id(Long int64_config_id) {
        this.int64_config_id = int64_config_id;
        return this;
    }

    public audio_config$Builder uint32_code_type(Integer uint32_code_type) {
        this.uint32_code_type = uint32_code_type;
        return this;
    }

    public audio_config$Builder uint32_samples_per_sec(Integer uint32_samples_per_sec) {
        this.uint32_samples_per_sec = uint32_samples_per_sec;
        return this;
    }

    public audio_config$Builder uint32_channels(Integer uint32_channels) {
        this.uint32_channels = uint32_channels;
        return this;
    }

    public audio_config$Builder uint32_bits_per_sample(Integer uint32_bits_per_sample) {
        this.uint32_bits_per_sample = uint32_bits_per_sample;
        return this;
    }

    public audio_config$Builder uint32_bandwidth(Integer uint32_bandwidth) {
        this.uint32_bandwidth = uint32_bandwidth;
        return this;
    }

    public audio_config$Builder uint32_per_pack_times(Integer uint32_per_pack_times) {
        this.uint32_per_pack_times = uint32_per_pack_times;
        return this;
    }

    public audio_config$Builder bytes_detail(ByteString bytes_detail) {
        this.bytes_detail = bytes_detail;
        return this;
    }

    /**
     * No field is checked or defaulted here. A builder with nothing set therefore produces a
     * message whose fields are all null and which encodes to just its unknown-field bytes.
     */
    public audio_config build() {
        return new audio_config(this.int64_config_id, this.uint32_code_type, this.uint32_samples_per_sec, this.uint32_channels, this.uint32_bits_per_sample, this.uint32_bandwidth, this.uint32_per_pack_times, this.bytes_detail, this.buildUnknownFields());
    }
}
