/*
 * Collects the six optional fields of a room_mic_state and turns them into an immutable message;
 * the adapter's decode fills it tag by tag, and room_mic_state.newBuilder fills it from an
 * existing message for copying or redaction.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class room_mic_state$Builder extends Message.Builder<room_mic_state, room_mic_state$Builder> {
    public Long int64_audio_channel;
    public Long int64_end_time;
    public Long int64_mic_state;
    public Long int64_user_id;
    public Long int64_video_channel;
    public Integer uint32_mic_index;

    /**
     * Each setter overwrites any earlier value and returns this for chaining, so a tag repeated
     * during decode keeps the last value read.
     */
    public room_mic_state$Builder uint32_mic_index(Integer uint32_mic_index) {
        this.uint32_mic_index = uint32_mic_index;
        return this;
    }

    public room_mic_state$Builder int64_mic_state(Long int64_mic_state) {
        this.int64_mic_state = int64_mic_state;
        return this;
    }

    public room_mic_state$Builder int64_end_time(Long int64_end_time) {
        this.int64_end_time = int64_end_time;
        return this;
    }

    public room_mic_state$Builder int64_user_id(Long int64_user_id) {
        this.int64_user_id = int64_user_id;
        return this;
    }

    public room_mic_state$Builder int64_audio_channel(Long int64_audio_channel) {
        this.int64_audio_channel = int64_audio_channel;
        return this;
    }

    public room_mic_state$Builder int64_video_channel(Long int64_video_channel) {
        this.int64_video_channel = int64_video_channel;
        return this;
    }

    /**
     * Fields never set stay null rather than taking the DEFAULT_ constants, and buildUnknownFields
     * carries any preserved unknown tags into the new message.
     */
    public room_mic_state build() {
        return new room_mic_state(this.uint32_mic_index, this.int64_mic_state, this.int64_end_time, this.int64_user_id, this.int64_audio_channel, this.int64_video_channel, buildUnknownFields());
    }
}
