/*
 * Immutable protobuf message with a 64-bit id, six unsigned 32-bit integers and a byte field, each
 * nullable, with null meaning absent. Instances come from the builder, the adapter's decode or the
 * two constructors. ADAPTER serialises them, and newBuilder copies every field back into a builder
 * for editing. equals, hashCode and toString each walk the fields in tag order; equals and
 * hashCode also include the unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class video_config extends Message<video_config, video_config$Builder> {
    /**
     * Shared codec passed to Message by the constructor. It is assigned in the static block, which
     * class initialisation runs before any instance exists.
     */
    public static final ProtoAdapter<video_config> ADAPTER;
    /**
     * Zero or empty defaults for each field. This class never substitutes them for null, so
     * readers must apply them explicitly when a field is absent.
     */
    public static final Integer DEFAULT_UINT32_CODE_TYPE;
    public static final Integer DEFAULT_UINT32_COLOR_SPACE;
    public static final okio.ByteString DEFAULT_BYTES_DETAIL;
    public static final Long DEFAULT_INT64_CONFIG_ID;
    public static final Integer DEFAULT_UINT32_FRAME_HEIGHT;
    public static final Integer DEFAULT_UINT32_FRAME_PER_SEC;
    public static final Integer DEFAULT_UINT32_FRAME_WIDTH;
    public static final Integer DEFAULT_UINT32_VIDEO_QUALITY;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final okio.ByteString bytes_detail;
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
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_color_space;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_frame_height;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_frame_per_sec;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_frame_width;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_video_quality;

    static {
        ADAPTER = new video_config$ProtoAdapter_video_config();
        DEFAULT_INT64_CONFIG_ID = Long.valueOf(0L);
        DEFAULT_UINT32_CODE_TYPE = Integer.valueOf(0);
        DEFAULT_UINT32_FRAME_WIDTH = Integer.valueOf(0);
        DEFAULT_UINT32_FRAME_HEIGHT = Integer.valueOf(0);
        DEFAULT_UINT32_COLOR_SPACE = Integer.valueOf(0);
        DEFAULT_UINT32_FRAME_PER_SEC = Integer.valueOf(0);
        DEFAULT_UINT32_VIDEO_QUALITY = Integer.valueOf(0);
        DEFAULT_BYTES_DETAIL = okio.ByteString.EMPTY;
    }

    public video_config(Long int64_config_id, Integer uint32_code_type, Integer uint32_frame_width, Integer uint32_frame_height, Integer uint32_color_space, Integer uint32_frame_per_sec, Integer uint32_video_quality, okio.ByteString bytes_detail) {
        // Convenience form with no unknown fields; the eight field values are stored as given.
        this(int64_config_id, uint32_code_type, uint32_frame_width, uint32_frame_height, uint32_color_space, uint32_frame_per_sec, uint32_video_quality, bytes_detail, okio.ByteString.EMPTY);
    }

    public video_config(Long int64_config_id, Integer uint32_code_type, Integer uint32_frame_width, Integer uint32_frame_height, Integer uint32_color_space, Integer uint32_frame_per_sec, Integer uint32_video_quality, okio.ByteString bytes_detail, okio.ByteString unknownFields) {
        // Message keeps the adapter and the unknown bytes. Fields are stored without validation,
        // so negative or out-of-range values pass through unchanged.
        super(ADAPTER, unknownFields);
        this.int64_config_id = int64_config_id;
        this.uint32_code_type = uint32_code_type;
        this.uint32_frame_width = uint32_frame_width;
        this.uint32_frame_height = uint32_frame_height;
        this.uint32_color_space = uint32_color_space;
        this.uint32_frame_per_sec = uint32_frame_per_sec;
        this.uint32_video_quality = uint32_video_quality;
        this.bytes_detail = bytes_detail;
    }

    public video_config$Builder newBuilder() {
        video_config$Builder builder = new video_config$Builder();
        // Each field is copied as a reference. Long, Integer and ByteString are immutable, so the
        // message and the builder can share them.
        builder.int64_config_id = this.int64_config_id;
        builder.uint32_code_type = this.uint32_code_type;
        builder.uint32_frame_width = this.uint32_frame_width;
        builder.uint32_frame_height = this.uint32_frame_height;
        builder.uint32_color_space = this.uint32_color_space;
        builder.uint32_frame_per_sec = this.uint32_frame_per_sec;
        builder.uint32_video_quality = this.uint32_video_quality;
        builder.bytes_detail = this.bytes_detail;
        // Carries the preserved unknown bytes over, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            if (!(other instanceof video_config)) {
                equal = false;
            } else {
                video_config that = (video_config) other;
                // Unknown fields are compared first, so messages decoded from bytes that differ
                // only in unrecognised tags are not equal. Two null values count as equal.
                if (!Internal.equals(this.unknownFields(), that.unknownFields()) || !Internal.equals(this.int64_config_id, that.int64_config_id) || !Internal.equals(this.uint32_code_type, that.uint32_code_type) || !Internal.equals(this.uint32_frame_width, that.uint32_frame_width) || !Internal.equals(this.uint32_frame_height, that.uint32_frame_height) || !Internal.equals(this.uint32_color_space, that.uint32_color_space) || !Internal.equals(this.uint32_frame_per_sec, that.uint32_frame_per_sec) || !Internal.equals(this.uint32_video_quality, that.uint32_video_quality) || !Internal.equals(this.bytes_detail, that.bytes_detail)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    public int hashCode() {
        // Reuses the hash cached in Message's hashCode field. 0 marks it as not yet computed, and
        // because every field is final the cached value never goes stale.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            int fieldHash;
            if (this.int64_config_id != null) {
                fieldHash = this.int64_config_id.hashCode();
            } else {
                fieldHash = 0;
            }

            // Each field hash is added and then multiplied by 37, in tag order, starting from the
            // unknown-field hash. A null field adds 0, so a null field and an Integer 0 field hash
            // the same, although equals still tells them apart.
            result = (fieldHash + result * 37) * 37;
            if (this.uint32_code_type != null) {
                fieldHash = this.uint32_code_type.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (fieldHash + result) * 37;
            if (this.uint32_frame_width != null) {
                fieldHash = this.uint32_frame_width.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (fieldHash + result) * 37;
            if (this.uint32_frame_height != null) {
                fieldHash = this.uint32_frame_height.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (fieldHash + result) * 37;
            if (this.uint32_color_space != null) {
                fieldHash = this.uint32_color_space.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (fieldHash + result) * 37;
            if (this.uint32_frame_per_sec != null) {
                fieldHash = this.uint32_frame_per_sec.hashCode();
            } else {
                fieldHash = 0;
            }

            result = (fieldHash + result) * 37;
            if (this.uint32_video_quality != null) {
                fieldHash = this.uint32_video_quality.hashCode();
            } else {
                fieldHash = 0;
            }

            // The multiply after quality is deferred. Adding here and multiplying by 37 below,
            // before the detail hash is added, gives the same result as the pattern used for the
            // earlier fields.
            result = fieldHash + result;
            fieldHash = 0;
            if (this.bytes_detail != null) {
                fieldHash = this.bytes_detail.hashCode();
            }

            // Stores the hash so later calls return it directly.
            this.hashCode = result = fieldHash + result * 37;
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

        if (this.uint32_frame_width != null) {
            builder.append(", uint32_frame_width=").append(this.uint32_frame_width);
        }

        if (this.uint32_frame_height != null) {
            builder.append(", uint32_frame_height=").append(this.uint32_frame_height);
        }

        if (this.uint32_color_space != null) {
            builder.append(", uint32_color_space=").append(this.uint32_color_space);
        }

        if (this.uint32_frame_per_sec != null) {
            builder.append(", uint32_frame_per_sec=").append(this.uint32_frame_per_sec);
        }

        if (this.uint32_video_quality != null) {
            builder.append(", uint32_video_quality=").append(this.uint32_video_quality);
        }

        if (this.bytes_detail != null) {
            builder.append(", bytes_detail=").append(this.bytes_detail);
        }

        // With every field null the builder is empty, and replace clamps its end index, producing
        // "video_config{}". Otherwise the leading ", " of the first fragment is swapped for the
        // class name.
        return builder.replace(0, 2, "video_config{").append('}').toString();
    }
}
