/*
 * Immutable protobuf message of five optional scalars: two unsigned 32-bit fields on tags 1 and 3,
 * and three 64-bit fields on tags 2, 4 and 5, with null meaning absent. Instances come from the
 * constructors, from room_mic_config$Builder.build or from ADAPTER.decode, and newBuilder goes
 * back to a builder for edits. equals, hashCode and toString all take in every field. equals and
 * hashCode also take in the unknown fields kept from decoding.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class room_mic_config extends Message<room_mic_config, room_mic_config$Builder> {
   /**
    * Shared adapter that both constructors pass to the base class; room_mic_data's adapter also
    * uses it to nest this message.
    */
   public static final ProtoAdapter<room_mic_config> ADAPTER = new room_mic_config$ProtoAdapter_room_mic_config();
   private static final long serialVersionUID = 0L;
   /**
    * Zero values for the scalar fields. The constructors and the builder keep null for an unset
    * field and do not copy these in.
    */
   public static final Integer DEFAULT_UINT32_MIC_INDEX;
   public static final Long DEFAULT_INT64_MIC_CFG;
   public static final Integer DEFAULT_UINT32_MIC_TIME;
   public static final Long DEFAULT_INT64_AUDIO_CFG_ID;
   public static final Long DEFAULT_INT64_VIDEO_CFG_ID;
   /**
    * Tag 1 and UINT32 here match the number and adapter used for this field in the adapter's
    * encode and decode.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_mic_index;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long int64_mic_cfg;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_mic_time;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long int64_audio_cfg_id;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long int64_video_cfg_id;

   /**
    * Convenience constructor that passes okio.ByteString.EMPTY as the unknown fields.
    */
   public room_mic_config(Integer uint32_mic_index, Long int64_mic_cfg, Integer uint32_mic_time, Long int64_audio_cfg_id, Long int64_video_cfg_id) {
      // Wraps the full constructor with no unknown fields, for messages built in code.
      this(uint32_mic_index, int64_mic_cfg, uint32_mic_time, int64_audio_cfg_id, int64_video_cfg_id, okio.ByteString.EMPTY);
   }

   public room_mic_config(Integer uint32_mic_index, Long int64_mic_cfg, Integer uint32_mic_time, Long int64_audio_cfg_id, Long int64_video_cfg_id, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uint32_mic_index = uint32_mic_index;
      this.int64_mic_cfg = int64_mic_cfg;
      this.uint32_mic_time = uint32_mic_time;
      this.int64_audio_cfg_id = int64_audio_cfg_id;
      this.int64_video_cfg_id = int64_video_cfg_id;
   }

   @Override
   public room_mic_config$Builder newBuilder() {
      room_mic_config$Builder builder = new room_mic_config$Builder();
      builder.uint32_mic_index = this.uint32_mic_index;
      builder.int64_mic_cfg = this.int64_mic_cfg;
      builder.uint32_mic_time = this.uint32_mic_time;
      builder.int64_audio_cfg_id = this.int64_audio_cfg_id;
      builder.int64_video_cfg_id = this.int64_video_cfg_id;
      // Unknown fields are copied too, so calling build() on an untouched builder gives an equal
      // message.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(other instanceof room_mic_config) {
            room_mic_config that = (room_mic_config)other;
            // Unknown fields take part, so two messages with the same five values differ if one of
            // them was decoded with extra tags.
            result = Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.uint32_mic_index, that.uint32_mic_index) && Internal.equals(this.int64_mic_cfg, that.int64_mic_cfg) && Internal.equals(this.uint32_mic_time, that.uint32_mic_time) && Internal.equals(this.int64_audio_cfg_id, that.int64_audio_cfg_id) && Internal.equals(this.int64_video_cfg_id, that.int64_video_cfg_id);
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // hashCode is the base class's cache field, where 0 means not yet computed; a hash that
      // truly works out to 0 is therefore recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         int lastHash = 0;
         int hash = this.unknownFields().hashCode();
         // Folds as ((((u*37+f1)*37+f2)*37+f3)*37+f4)*37+f5, with u the unknown-field hash and a
         // null field counting as 0. For example, u=1 with only index 2 set gives 39*37^4 =
         // 73092279; larger values wrap on int overflow.
         int mixed = hash * 37;
         int fieldHash;
         if(this.uint32_mic_index != null) {
            fieldHash = this.uint32_mic_index.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         if(this.int64_mic_cfg != null) {
            fieldHash = this.int64_mic_cfg.hashCode();
         } else {
            fieldHash = 0;
         }

         mixed = (hash + fieldHash) * 37;
         if(this.uint32_mic_time != null) {
            fieldHash = this.uint32_mic_time.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         if(this.int64_audio_cfg_id != null) {
            fieldHash = this.int64_audio_cfg_id.hashCode();
         } else {
            fieldHash = 0;
         }

         fieldHash = (hash + fieldHash) * 37;
         if(this.int64_video_cfg_id != null) {
            lastHash = this.int64_video_cfg_id.hashCode();
         }

         this.hashCode = result = fieldHash + lastHash;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.uint32_mic_index != null) {
         builder.append(", uint32_mic_index=").append(this.uint32_mic_index);
      }

      if(this.int64_mic_cfg != null) {
         builder.append(", int64_mic_cfg=").append(this.int64_mic_cfg);
      }

      if(this.uint32_mic_time != null) {
         builder.append(", uint32_mic_time=").append(this.uint32_mic_time);
      }

      if(this.int64_audio_cfg_id != null) {
         builder.append(", int64_audio_cfg_id=").append(this.int64_audio_cfg_id);
      }

      if(this.int64_video_cfg_id != null) {
         builder.append(", int64_video_cfg_id=").append(this.int64_video_cfg_id);
      }

      // Each present field adds a leading ", " and replace swaps the first two characters for the
      // prefix. Index 3 and time 10 give room_mic_config{uint32_mic_index=3, uint32_mic_time=10},
      // and with no field set the empty builder yields room_mic_config{}.
      return builder.replace(0, 2, "room_mic_config{").append('}').toString();
   }

   static {
      DEFAULT_UINT32_MIC_INDEX = Integer.valueOf(0);
      DEFAULT_INT64_MIC_CFG = Long.valueOf(0L);
      DEFAULT_UINT32_MIC_TIME = Integer.valueOf(0);
      DEFAULT_INT64_AUDIO_CFG_ID = Long.valueOf(0L);
      DEFAULT_INT64_VIDEO_CFG_ID = Long.valueOf(0L);
   }
}
