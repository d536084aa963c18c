/*
 * Mutable builder for video_config. Its eight nullable fields start as null and are set through
 * chained setters that each return the builder. build() hands them, with the collected unknown
 * fields, to the full video_config constructor. Both the adapter's decode and
 * video_config.newBuilder fill this builder.
 */
package com.eldanex.live.sdk.room.navigate;

import okio.ByteString;

import com.squareup.wire.Message;

public final class video_config$Builder extends Message.Builder<video_config, video_config$Builder> {
    public ByteString bytes_detail;
    public Long int64_config_id;
    public Integer uint32_code_type;
    public Integer uint32_color_space;
    public Integer uint32_frame_height;
    public Integer uint32_frame_per_sec;
    public Integer uint32_frame_width;
    public Integer uint32_video_quality;

    public video_config build() {
        // Arguments follow the constructor's order (config id, code type, width, height, color
        // space, frame rate, quality, detail), not the order the fields are declared above.
        // Swapping two Integer arguments would compile but silently misassign the values.
        return new video_config(this.int64_config_id, this.uint32_code_type, this.uint32_frame_width, this.uint32_frame_height, this.uint32_color_space, this.uint32_frame_per_sec, this.uint32_video_quality, this.bytes_detail, this.buildUnknownFields());
    }

    public video_config$Builder bytes_detail(ByteString bytes_detail) {
        this.bytes_detail = bytes_detail;
        return this;
    }

    public video_config$Builder int64_config_id(Long int64_config_id) {
        this.int64_config_id = int64_config_id;
        return this;
    }

    public video_config$Builder uint32_code_type(Integer uint32_code_type) {
        this.uint32_code_type = uint32_code_type;
        return this;
    }

    public video_config$Builder uint32_color_space(Integer uint32_color_space) {
        this.uint32_color_space = uint32_color_space;
        return this;
    }

    public video_config$Builder uint32_frame_height(Integer uint32_frame_height) {
        this.uint32_frame_height = uint32_frame_height;
        return this;
    }

    public video_config$Builder uint32_frame_per_sec(Integer uint32_frame_per_sec) {
        this.uint32_frame_per_sec = uint32_frame_per_sec;
        return this;
    }

    public video_config$Builder uint32_frame_width(Integer uint32_frame_width) {
        this.uint32_frame_width = uint32_frame_width;
        return this;
    }

    public video_config$Builder uint32_video_quality(Integer uint32_video_quality) {
        this.uint32_video_quality = uint32_video_quality;
        return this;
    }
}
