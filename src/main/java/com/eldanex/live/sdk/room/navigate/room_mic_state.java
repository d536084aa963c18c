/*
 * Immutable value type for one mic-state record with six optional numeric fields, each null when
 * absent. Instances come from a builder or a constructor and convert back through newBuilder, and
 * all byte work goes through ADAPTER. equals and hashCode include the preserved unknown fields,
 * while toString lists only the known fields that are set.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class room_mic_state extends Message<room_mic_state, room_mic_state$Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Every constructor passes this shared adapter to the Message superclass, and all encoding and
     * decoding of this type goes through it.
     */
    public static final ProtoAdapter<room_mic_state> ADAPTER = new room_mic_state$ProtoAdapter_room_mic_state();
    /**
     * Absent fields stay null after decode and build, and the code here does not substitute these
     * zero constants, so a reader that wants the zero value must apply them itself.
     */
    public static final Integer DEFAULT_UINT32_MIC_INDEX = Integer.valueOf(0);
    public static final Long DEFAULT_INT64_MIC_STATE = Long.valueOf(0L);
    public static final Long DEFAULT_INT64_END_TIME = Long.valueOf(0L);
    public static final Long DEFAULT_INT64_USER_ID = Long.valueOf(0L);
    public static final Long DEFAULT_INT64_AUDIO_CHANNEL = Long.valueOf(0L);
    public static final Long DEFAULT_INT64_VIDEO_CHANNEL = Long.valueOf(0L);
    /**
     * Tag numbers and adapters here must match the cases in the adapter's encode and decode. Tag 1
     * is an unsigned varint held in a signed Integer, so values above 2147483647 read as negative
     * in Java.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer uint32_mic_index;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long int64_mic_state;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long int64_end_time;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long int64_user_id;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long int64_audio_channel;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long int64_video_channel;

    /**
     * Builds a message with an empty unknown-field byte string.
     */
    public room_mic_state(Integer uint32_mic_index, Long int64_mic_state, Long int64_end_time, Long int64_user_id, Long int64_audio_channel, Long int64_video_channel) {
        this(uint32_mic_index, int64_mic_state, int64_end_time, int64_user_id, int64_audio_channel, int64_video_channel, okio.ByteString.EMPTY);
    }

    public room_mic_state(Integer uint32_mic_index, Long int64_mic_state, Long int64_end_time, Long int64_user_id, Long int64_audio_channel, Long int64_video_channel, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint32_mic_index = uint32_mic_index;
        this.int64_mic_state = int64_mic_state;
        this.int64_end_time = int64_end_time;
        this.int64_user_id = int64_user_id;
        this.int64_audio_channel = int64_audio_channel;
        this.int64_video_channel = int64_video_channel;
    }

    /**
     * Copies every known field and the unknown fields, so newBuilder().build() yields a message
     * equal to this one.
     */
    public room_mic_state$Builder newBuilder() {
        room_mic_state$Builder builder = new room_mic_state$Builder();
        builder.uint32_mic_index = this.uint32_mic_index;
        builder.int64_mic_state = this.int64_mic_state;
        builder.int64_end_time = this.int64_end_time;
        builder.int64_user_id = this.int64_user_id;
        builder.int64_audio_channel = this.int64_audio_channel;
        builder.int64_video_channel = this.int64_video_channel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof room_mic_state)) {
            return false;
        }
        room_mic_state o = (room_mic_state) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved unknown bytes are not equal. Internal.equals treats two nulls as
        // equal.
        if (!(Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.uint32_mic_index, o.uint32_mic_index) && Internal.equals(this.int64_mic_state, o.int64_mic_state) && Internal.equals(this.int64_end_time, o.int64_end_time) && Internal.equals(this.int64_user_id, o.int64_user_id) && Internal.equals(this.int64_audio_channel, o.int64_audio_channel) && Internal.equals(this.int64_video_channel, o.int64_video_channel))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose real hash is 0 simply recomputes it on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash folds in the unknown fields first and then each field in tag order, multiplying
        // by 37 between steps and using 0 for a null field, which keeps it consistent with equals.
        result = ((unknownFields().hashCode() * 37) + (this.uint32_mic_index != null ? this.uint32_mic_index.hashCode() : 0)) * 37;
        result = (((((result + (this.int64_mic_state != null ? this.int64_mic_state.hashCode() : 0)) * 37) + (this.int64_end_time != null ? this.int64_end_time.hashCode() : 0)) * 37) + (this.int64_user_id != null ? this.int64_user_id.hashCode() : 0)) * 37;
        result = (result + (this.int64_audio_channel != null ? this.int64_audio_channel.hashCode() : 0)) * 37;
        this.hashCode = result + (this.int64_video_channel != null ? this.int64_video_channel.hashCode() : 0);
        return this.hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uint32_mic_index != null) {
            builder.append(", uint32_mic_index=").append(this.uint32_mic_index);
        }
        if (this.int64_mic_state != null) {
            builder.append(", int64_mic_state=").append(this.int64_mic_state);
        }
        if (this.int64_end_time != null) {
            builder.append(", int64_end_time=").append(this.int64_end_time);
        }
        if (this.int64_user_id != null) {
            builder.append(", int64_user_id=").append(this.int64_user_id);
        }
        if (this.int64_audio_channel != null) {
            builder.append(", int64_audio_channel=").append(this.int64_audio_channel);
        }
        if (this.int64_video_channel != null) {
            builder.append(", int64_video_channel=").append(this.int64_video_channel);
        }
        // Each present field was prefixed with ", ", so replacing the first two characters yields
        // the header. With only uint32_mic_index=3 the result is
        // room_mic_state{uint32_mic_index=3}, and with no fields set the empty builder becomes
        // room_mic_state{}.
        return builder.replace(0, 2, "room_mic_state{").append('}').toString();
    }
}
