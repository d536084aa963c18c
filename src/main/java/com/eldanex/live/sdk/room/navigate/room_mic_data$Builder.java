/*
 * Gathers the six optional fields of a room_mic_data, two unsigned ints and four nested messages,
 * through chained setters; build() then makes the immutable message. Null means absent, and a
 * setter given null clears its field. Nested messages are held by reference, and the adapter's
 * redact replaces them directly through these public fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class room_mic_data$Builder extends Message.Builder<room_mic_data, room_mic_data$Builder> {
   public Integer uint32_mic_index;
   public Integer uint32_mic_type;
   public room_mic_config o_mic_cfg;
   public audio_config o_audio_cfg;
   public video_config o_video_cfg;
   public room_mic_state o_mic_state;

   public room_mic_data$Builder uint32_mic_index(Integer uint32_mic_index) {
      this.uint32_mic_index = uint32_mic_index;
      return this;
   }

   public room_mic_data$Builder uint32_mic_type(Integer uint32_mic_type) {
      this.uint32_mic_type = uint32_mic_type;
      return this;
   }

   public room_mic_data$Builder o_mic_cfg(room_mic_config o_mic_cfg) {
      this.o_mic_cfg = o_mic_cfg;
      return this;
   }

   public room_mic_data$Builder o_audio_cfg(audio_config o_audio_cfg) {
      this.o_audio_cfg = o_audio_cfg;
      return this;
   }

   public room_mic_data$Builder o_video_cfg(video_config o_video_cfg) {
      this.o_video_cfg = o_video_cfg;
      return this;
   }

   public room_mic_data$Builder o_mic_state(room_mic_state o_mic_state) {
      this.o_mic_state = o_mic_state;
      return this;
   }

   @Override
   public room_mic_data build() {
      // Unknown fields added while decoding are packed here and stored with the message.
      return new room_mic_data(this.uint32_mic_index, this.uint32_mic_type, this.o_mic_cfg, this.o_audio_cfg, this.o_video_cfg, this.o_mic_state, this.buildUnknownFields());
   }
}
