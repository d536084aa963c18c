/*
 * Immutable protobuf message with two unsigned 32-bit fields on tags 1 and 2 and four nested
 * messages on tags 3 to 6 (room_mic_config, audio_config, video_config and room_mic_state), each
 * null when absent. It is made by its constructors, by room_mic_data$Builder.build or by
 * ADAPTER.decode, and newBuilder returns a builder for changes. equals, hashCode and toString go
 * through every field and reach into the nested messages through their own methods. equals and
 * hashCode also cover unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class room_mic_data extends Message<room_mic_data, room_mic_data$Builder> {
   /**
    * Adapter that both constructors give to the base class; encoding, decoding and redaction are
    * done there.
    */
   public static final ProtoAdapter<room_mic_data> ADAPTER = new room_mic_data$ProtoAdapter_room_mic_data();
   private static final long serialVersionUID = 0L;
   /**
    * Zero values for the two int fields; an unset field holds null, not these.
    */
   public static final Integer DEFAULT_UINT32_MIC_INDEX;
   public static final Integer DEFAULT_UINT32_MIC_TYPE;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_mic_index;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_mic_type;
   /**
    * Tag 3 matches the number that the adapter writes and reads for this field.
    */
   @WireField(
      tag = 3,
      adapter = "com.eldanex.live.sdk.room.navigate.room_mic_config#ADAPTER"
   )
   public final room_mic_config o_mic_cfg;
   @WireField(
      tag = 4,
      adapter = "com.eldanex.live.sdk.room.navigate.audio_config#ADAPTER"
   )
   public final audio_config o_audio_cfg;
   @WireField(
      tag = 5,
      adapter = "com.eldanex.live.sdk.room.navigate.video_config#ADAPTER"
   )
   public final video_config o_video_cfg;
   @WireField(
      tag = 6,
      adapter = "com.eldanex.live.sdk.room.navigate.room_mic_state#ADAPTER"
   )
   public final room_mic_state o_mic_state;

   /**
    * Convenience constructor that passes okio.ByteString.EMPTY as the unknown fields.
    */
   public room_mic_data(Integer uint32_mic_index, Integer uint32_mic_type, room_mic_config o_mic_cfg, audio_config o_audio_cfg, video_config o_video_cfg, room_mic_state o_mic_state) {
      // Used for messages made in code, with no unknown fields.
      this(uint32_mic_index, uint32_mic_type, o_mic_cfg, o_audio_cfg, o_video_cfg, o_mic_state, okio.ByteString.EMPTY);
   }

   public room_mic_data(Integer uint32_mic_index, Integer uint32_mic_type, room_mic_config o_mic_cfg, audio_config o_audio_cfg, video_config o_video_cfg, room_mic_state o_mic_state, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uint32_mic_index = uint32_mic_index;
      this.uint32_mic_type = uint32_mic_type;
      this.o_mic_cfg = o_mic_cfg;
      this.o_audio_cfg = o_audio_cfg;
      this.o_video_cfg = o_video_cfg;
      this.o_mic_state = o_mic_state;
   }

   @Override
   public room_mic_data$Builder newBuilder() {
      room_mic_data$Builder builder = new room_mic_data$Builder();
      builder.uint32_mic_index = this.uint32_mic_index;
      builder.uint32_mic_type = this.uint32_mic_type;
      // Nested messages are passed by reference, not copied. Assigning a new one on the builder
      // leaves this instance unchanged, because its fields are final.
      builder.o_mic_cfg = this.o_mic_cfg;
      builder.o_audio_cfg = this.o_audio_cfg;
      builder.o_video_cfg = this.o_video_cfg;
      builder.o_mic_state = this.o_mic_state;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(other instanceof room_mic_data) {
            room_mic_data that = (room_mic_data)other;
            // Two messages are equal only if the unknown bytes and all six fields match, with
            // nested messages compared by their own equals.
            result = Internal.equals(this.unknownFields(), that.unknownFields()) && Internal.equals(this.uint32_mic_index, that.uint32_mic_index) && Internal.equals(this.uint32_mic_type, that.uint32_mic_type) && Internal.equals(this.o_mic_cfg, that.o_mic_cfg) && Internal.equals(this.o_audio_cfg, that.o_audio_cfg) && Internal.equals(this.o_video_cfg, that.o_video_cfg) && Internal.equals(this.o_mic_state, that.o_mic_state);
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // A cached value of 0 means not computed yet, so a hash that is truly 0 is worked out again
      // on each call.
      int result = this.hashCode;
      if(result == 0) {
         int lastHash = 0;
         int hash = this.unknownFields().hashCode();
         // Folds the unknown-field hash u and the six field hashes as u*37^6 + f1*37^5 + ... + f6,
         // with a null field counting as 0 and int overflow wrapping. For example, setting only
         // type 4 adds 4*37^4 = 7496644 to u*37^6.
         int mixed = hash * 37;
         int fieldHash;
         if(this.uint32_mic_index != null) {
            fieldHash = this.uint32_mic_index.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         if(this.uint32_mic_type != null) {
            fieldHash = this.uint32_mic_type.hashCode();
         } else {
            fieldHash = 0;
         }

         mixed = (hash + fieldHash) * 37;
         if(this.o_mic_cfg != null) {
            fieldHash = this.o_mic_cfg.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         if(this.o_audio_cfg != null) {
            fieldHash = this.o_audio_cfg.hashCode();
         } else {
            fieldHash = 0;
         }

         mixed = (hash + fieldHash) * 37;
         if(this.o_video_cfg != null) {
            fieldHash = this.o_video_cfg.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = (mixed + fieldHash) * 37;
         if(this.o_mic_state != null) {
            lastHash = this.o_mic_state.hashCode();
         }

         this.hashCode = result = hash + lastHash;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.uint32_mic_index != null) {
         builder.append(", uint32_mic_index=").append(this.uint32_mic_index);
      }

      if(this.uint32_mic_type != null) {
         builder.append(", uint32_mic_type=").append(this.uint32_mic_type);
      }

      if(this.o_mic_cfg != null) {
         builder.append(", o_mic_cfg=").append(this.o_mic_cfg);
      }

      if(this.o_audio_cfg != null) {
         builder.append(", o_audio_cfg=").append(this.o_audio_cfg);
      }

      if(this.o_video_cfg != null) {
         builder.append(", o_video_cfg=").append(this.o_video_cfg);
      }

      if(this.o_mic_state != null) {
         builder.append(", o_mic_state=").append(this.o_mic_state);
      }

      // Each present field adds a ", name=value" part, and replacing the first two characters with
      // the prefix gives room_mic_data{uint32_mic_index=1, uint32_mic_type=2} for index 1 and type
      // 2, or room_mic_data{} when nothing is set. Nested values print through their own toString.
      return builder.replace(0, 2, "room_mic_data{").append('}').toString();
   }

   static {
      DEFAULT_UINT32_MIC_INDEX = Integer.valueOf(0);
      DEFAULT_UINT32_MIC_TYPE = Integer.valueOf(0);
   }
}
