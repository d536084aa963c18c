/*
 * Converts room_mic_state to and from protocol buffer bytes. encodedSize and encode walk the same
 * non-null fields in tag order 1 to 6 and then add the preserved unknown bytes, so the size must
 * match exactly what encode writes. decode reads tags until the reader reports the end, routes
 * each known tag into a builder and keeps the rest as unknown fields. redact copies a message
 * while dropping those unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class room_mic_state$ProtoAdapter_room_mic_state extends ProtoAdapter<room_mic_state> {
    room_mic_state$ProtoAdapter_room_mic_state() {
        // LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
        // message.
        super(FieldEncoding.LENGTH_DELIMITED, room_mic_state.class);
    }

    /**
     * Null fields contribute nothing. Example: with only int64_user_id set to 300 and no unknown
     * fields, the size is one tag byte for field 4 plus a two-byte varint for 300, giving 3 bytes.
     */
    public int encodedSize(room_mic_state value) {
        return ((((((value.uint32_mic_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_mic_index) : 0) + (value.int64_mic_state != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.int64_mic_state) : 0)) + (value.int64_end_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.int64_end_time) : 0)) + (value.int64_user_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.int64_user_id) : 0)) + (value.int64_audio_channel != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.int64_audio_channel) : 0)) + (value.int64_video_channel != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.int64_video_channel) : 0)) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, room_mic_state value) throws IOException {
        if (value.uint32_mic_index != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_mic_index);
        }
        if (value.int64_mic_state != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.int64_mic_state);
        }
        if (value.int64_end_time != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.int64_end_time);
        }
        if (value.int64_user_id != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.int64_user_id);
        }
        if (value.int64_audio_channel != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int64_audio_channel);
        }
        if (value.int64_video_channel != null) {
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.int64_video_channel);
        }
        // Unknown fields kept from an earlier decode are written back verbatim after the known
        // ones, so a message passes through without losing tags this class does not model.
        writer.writeBytes(value.unknownFields());
    }

    public room_mic_state decode(ProtoReader reader) throws IOException {
        room_mic_state$Builder builder = new room_mic_state$Builder();
        // The token taken here must be passed back to reader.endMessage once tag -1 ends the message.
        long token = reader.beginMessage();
        while (true) {
            int c = reader.nextTag();
            if (c == -1) {
                reader.endMessage(token);
                return builder.build();
            }
            FieldEncoding fieldEncoding;
            switch (c) {
                case 1:
                    builder.uint32_mic_index(ProtoAdapter.UINT32.decode(reader));
                    break;
                case 2:
                    builder.int64_mic_state(ProtoAdapter.INT64.decode(reader));
                    break;
                case 3:
                    builder.int64_end_time(ProtoAdapter.INT64.decode(reader));
                    break;
                case 4:
                    builder.int64_user_id(ProtoAdapter.INT64.decode(reader));
                    break;
                case 5:
                    builder.int64_audio_channel(ProtoAdapter.INT64.decode(reader));
                    break;
                case 6:
                    builder.int64_video_channel(ProtoAdapter.INT64.decode(reader));
                    break;
                // A tag outside 1 to 6 is read with the raw adapter for its wire encoding and
                // stored on the builder, which lets encode reproduce it later.
                default:
                    fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(c, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    break;
            }
        }
    }

    /**
     * Only unknown fields are removed; every known field is kept as it is.
     */
    public room_mic_state redact(room_mic_state value) {
        room_mic_state$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
