/*
 * Collects the five optional fields of a room_mic_config through chained setters, and build()
 * turns them into an immutable message. Each field starts null, which means absent, and passing
 * null to a setter clears that field again. newBuilder fills these public fields directly, and
 * decode fills them through the setters.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class room_mic_config$Builder extends Message.Builder<room_mic_config, room_mic_config$Builder> {
   public Integer uint32_mic_index;
   public Long int64_mic_cfg;
   public Integer uint32_mic_time;
   public Long int64_audio_cfg_id;
   public Long int64_video_cfg_id;

   public room_mic_config$Builder uint32_mic_index(Integer uint32_mic_index) {
      this.uint32_mic_index = uint32_mic_index;
      return this;
   }

   public room_mic_config$Builder int64_mic_cfg(Long int64_mic_cfg) {
      this.int64_mic_cfg = int64_mic_cfg;
      return this;
   }

   public room_mic_config$Builder uint32_mic_time(Integer uint32_mic_time) {
      this.uint32_mic_time = uint32_mic_time;
      return this;
   }

   public room_mic_config$Builder int64_audio_cfg_id(Long int64_audio_cfg_id) {
      this.int64_audio_cfg_id = int64_audio_cfg_id;
      return this;
   }

   public room_mic_config$Builder int64_video_cfg_id(Long int64_video_cfg_id) {
      this.int64_video_cfg_id = int64_video_cfg_id;
      return this;
   }

   @Override
   public room_mic_config build() {
      // Unknown fields added by addUnknownField while decoding are packed into one byte string
      // here and stored with the message.
      return new room_mic_config(this.uint32_mic_index, this.int64_mic_cfg, this.uint32_mic_time, this.int64_audio_cfg_id, this.int64_video_cfg_id, this.buildUnknownFields());
   }
}
