/*
 * Immutable protobuf message carrying eight optional, nullable fields: one INT64 Long under tag 1,
 * six UINT32 Integers under tags 2 to 7 and a byte string under tag 8. The static ADAPTER encodes
 * and decodes it and is handed to the Message superclass by the constructor. newBuilder and
 * audio_config$Builder.build() copy the fields to a builder and back through the nine-argument
 * constructor. equals and hashCode cover every field plus the unknown fields, while toString lists
 * only the fields that are set.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class audio_config extends Message<audio_config, audio_config$Builder> {
    /**
     * One adapter instance serves all audio_config values, and it is what each constructor passes
     * to the superclass.
     */
    public static final ProtoAdapter<audio_config> ADAPTER = new audio_config$ProtoAdapter_audio_config();
    private static final long serialVersionUID = 0L;
    /**
     * No code in this class or its builder substitutes these defaults, so an unset field reads as
     * null, not 0.
     */
    public static final Long DEFAULT_INT64_CONFIG_ID = 0L;
    public static final Integer DEFAULT_UINT32_CODE_TYPE = 0;
    public static final Integer DEFAULT_UINT32_SAMPLES_PER_SEC = 0;
    public static final Integer DEFAULT_UINT32_CHANNELS = 0;
    public static final Integer DEFAULT_UINT32_BITS_PER_SAMPLE = 0;
    public static final Integer DEFAULT_UINT32_BANDWIDTH = 0;
    public static final Integer DEFAULT_UINT32_PER_PACK_TIMES = 0;
    public static final okio.ByteString DEFAULT_BYTES_DETAIL = okio.ByteString.EMPTY;
    /**
     * The tag numbers in these annotations match the cases in the adapter's encode and decode;
     * both sides use the same number for each field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long int64_config_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_code_type;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_samples_per_sec;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_channels;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_bits_per_sample;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_bandwidth;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_per_pack_times;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final okio.ByteString bytes_detail;

    /**
     * Used for messages created in code, which start with no unknown fields.
     */
    public audio_config(Long int64_config_id, Integer uint32_code_type, Integer uint32_samples_per_sec, Integer uint32_channels, Integer uint32_bits_per_sample, Integer uint32_bandwidth, Integer uint32_per_pack_times, okio.ByteString bytes_detail) {
        this(int64_config_id, uint32_code_type, uint32_samples_per_sec, uint32_channels, uint32_bits_per_sample, uint32_bandwidth, uint32_per_pack_times, bytes_detail, okio.ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as passed, nulls included. unknownFields keeps the raw bytes of
     * tags this class does not declare, so encode can write them back.
     */
    public audio_config(Long int64_config_id, Integer uint32_code_type, Integer uint32_samples_per_sec, Integer uint32_channels, Integer uint32_bits_per_sample, Integer uint32_bandwidth, Integer uint32_per_pack_times, okio.ByteString bytes_detail, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.int64_config_id = int64_config_id;
        this.uint32_code_type = uint32_code_type;
        this.uint32_samples_per_sec = uint32_samples_per_sec;
        this.uint32_channels = uint32_channels;
        this.uint32_bits_per_sample = uint32_bits_per_sample;
        this.uint32_bandwidth = uint32_bandwidth;
        this.uint32_per_pack_times = uint32_per_pack_times;
        this.bytes_detail = bytes_detail;
    }

    public audio_config$Builder newBuilder() {
        audio_config$Builder builder = new audio_config$Builder();
        builder.int64_config_id = this.int64_config_id;
        builder.uint32_code_type = this.uint32_code_type;
        builder.uint32_samples_per_sec = this.uint32_samples_per_sec;
        builder.uint32_channels = this.uint32_channels;
        builder.uint32_bits_per_sample = this.uint32_bits_per_sample;
        builder.uint32_bandwidth = this.uint32_bandwidth;
        builder.uint32_per_pack_times = this.uint32_per_pack_times;
        builder.bytes_detail = this.bytes_detail;
        // Copying the unknown fields means newBuilder().build() yields a message equal to this
        // one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof audio_config)) {
            return false;
        } else {
            audio_config that = (audio_config)other;
            // Unknown fields are compared before the eight declared fields. Internal.equals treats
            // two nulls as equal, so an unset field never equals a field set to 0.
            return Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.int64_config_id, that.int64_config_id) && Internal.equals(this.uint32_code_type, that.uint32_code_type) && Internal.equals(this.uint32_samples_per_sec, that.uint32_samples_per_sec) && Internal.equals(this.uint32_channels, that.uint32_channels) && Internal.equals(this.uint32_bits_per_sample, that.uint32_bits_per_sample) && Internal.equals(this.uint32_bandwidth, that.uint32_bandwidth) && Internal.equals(this.uint32_per_pack_times, that.uint32_per_pack_times) && Internal.equals(this.bytes_detail, that.bytes_detail);
        }
    }

    public int hashCode() {
        // hashCode is a field inherited from Message and used as a cache. Because 0 means not
        // computed, a true hash of 0 is recalculated on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Each field multiplies the running value by 37 and adds its own hash, or 0 when null.
            // With unknown-field hash h and only uint32_channels=2 set, the result is
            // (h*37^4+2)*37^4.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.int64_config_id != null ? this.int64_config_id.hashCode() : 0);
            result = result * 37 + (this.uint32_code_type != null ? this.uint32_code_type.hashCode() : 0);
            result = result * 37 + (this.uint32_samples_per_sec != null ? this.uint32_samples_per_sec.hashCode() : 0);
            result = result * 37 + (this.uint32_channels != null ? this.uint32_channels.hashCode() : 0);
            result = result * 37 + (this.uint32_bits_per_sample != null ? this.uint32_bits_per_sample.hashCode() : 0);
            result = result * 37 + (this.uint32_bandwidth != null ? this.uint32_bandwidth.hashCode() : 0);
            result = result * 37 + (this.uint32_per_pack_times != null ? this.uint32_per_pack_times.hashCode() : 0);
            result = result * 37 + (this.bytes_detail != null ? this.bytes_detail.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.int64_config_id != null) {
            builder.append(", int64_config_id=").append(this.int64_config_id);
        }

        if (this.uint32_code_type != null) {
            builder.append(", uint32_code_type=").append(this.uint32_code_type);
        }

        if (this.uint32_samples_per_sec != null) {
            builder.append(", uint32_samples_per_sec=").append(this.uint32_samples_per_sec);
        }

        if (this.uint32_channels != null) {
            builder.append(", uint32_channels=").append(this.uint32_channels);
        }

        if (this.uint32_bits_per_sample != null) {
            builder.append(", uint32_bits_per_sample=").append(this.uint32_bits_per_sample);
        }

        if (this.uint32_bandwidth != null) {
            builder.append(", uint32_bandwidth=").append(this.uint32_bandwidth);
        }

        if (this.uint32_per_pack_times != null) {
            builder.append(", uint32_per_pack_times=").append(this.uint32_per_pack_times);
        }

        if (this.bytes_detail != null) {
            builder.append(", bytes_detail=").append(this.bytes_detail);
        }

        // Every appended field starts with ", ", and replacing the first two characters swaps that
        // separator for the header. For example, uint32_channels=2 and uint32_bandwidth=64 become
        // "audio_config{uint32_channels=2, uint32_bandwidth=64}", and no set fields gives
        // "audio_config{}".
        return builder.replace(0, 2, "audio_config{").append('}').toString();
    }
}
