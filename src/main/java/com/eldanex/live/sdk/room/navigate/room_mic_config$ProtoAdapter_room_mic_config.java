/*
 * Converts room_mic_config to and from protobuf wire bytes. encodedSize and encode walk the same
 * five fields in tag order 1 to 5 and skip any null field, so the size reported matches the bytes
 * written. Unknown fields kept from an earlier decode are appended raw at the end. decode reads
 * tags until the message ends and feeds them into a room_mic_config$Builder, and redact returns a
 * copy without unknown fields. room_mic_config.ADAPTER holds the instance that the message class
 * passes to its base class.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class room_mic_config$ProtoAdapter_room_mic_config extends ProtoAdapter<room_mic_config> {
   room_mic_config$ProtoAdapter_room_mic_config() {
      super(FieldEncoding.LENGTH_DELIMITED, room_mic_config.class);
   }

   @Override
   public int encodedSize(room_mic_config value) {
      int indexSize;
      if(value.uint32_mic_index != null) {
         // The tag and the value each take a varint: tag 1 with index 300 costs one tag byte plus
         // two value bytes, 3 in all. A negative Integer counts as an unsigned value of 2^31 or
         // more and needs five value bytes.
         indexSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_mic_index);
      } else {
         indexSize = 0;
      }

      int micCfgSize;
      if(value.int64_mic_cfg != null) {
         // INT64 sign-extends negative values, so -1 costs ten value bytes plus one tag byte.
         micCfgSize = ProtoAdapter.INT64.encodedSizeWithTag(2, value.int64_mic_cfg);
      } else {
         micCfgSize = 0;
      }

      int timeSize;
      if(value.uint32_mic_time != null) {
         timeSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_mic_time);
      } else {
         timeSize = 0;
      }

      int audioCfgSize;
      if(value.int64_audio_cfg_id != null) {
         audioCfgSize = ProtoAdapter.INT64.encodedSizeWithTag(4, value.int64_audio_cfg_id);
      } else {
         audioCfgSize = 0;
      }

      int videoCfgSize;
      if(value.int64_video_cfg_id != null) {
         videoCfgSize = ProtoAdapter.INT64.encodedSizeWithTag(5, value.int64_video_cfg_id);
      } else {
         videoCfgSize = 0;
      }

      // Unknown fields count at their stored byte length, because encode writes them back
      // unchanged.
      return indexSize + micCfgSize + timeSize + audioCfgSize + videoCfgSize + value.unknownFields().size();
   }

   @Override
   public void encode(ProtoWriter writer, room_mic_config value) throws IOException {
      if(value.uint32_mic_index != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_mic_index);
      }

      if(value.int64_mic_cfg != null) {
         ProtoAdapter.INT64.encodeWithTag(writer, 2, value.int64_mic_cfg);
      }

      if(value.uint32_mic_time != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_mic_time);
      }

      if(value.int64_audio_cfg_id != null) {
         ProtoAdapter.INT64.encodeWithTag(writer, 4, value.int64_audio_cfg_id);
      }

      if(value.int64_video_cfg_id != null) {
         ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int64_video_cfg_id);
      }

      writer.writeBytes(value.unknownFields());
   }

   @Override
   public room_mic_config decode(ProtoReader reader) throws IOException {
      room_mic_config$Builder builder = new room_mic_config$Builder();

      long token;
      // beginMessage marks where this message ends; nextTag returns -1 there, and endMessage must
      // be given the same token.
      for(token = reader.beginMessage(); true; ) {
         int tag = reader.nextTag();
         if(tag == -1) {
            reader.endMessage(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            // If a tag repeats, each later value replaces the earlier one in the builder.
            builder.uint32_mic_index(ProtoAdapter.UINT32.decode(reader));
            continue;
         case 2:
            builder.int64_mic_cfg(ProtoAdapter.INT64.decode(reader));
            continue;
         case 3:
            builder.uint32_mic_time(ProtoAdapter.UINT32.decode(reader));
            continue;
         case 4:
            builder.int64_audio_cfg_id(ProtoAdapter.INT64.decode(reader));
            continue;
         case 5:
            builder.int64_video_cfg_id(ProtoAdapter.INT64.decode(reader));
            // break leaves only the switch, so the loop still moves on to the next tag, just as
            // continue does.
            break;
         default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by their wire encoding and kept, so encoding the
            // message again reproduces them.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
         }
      }
   }

   @Override
   public room_mic_config redact(room_mic_config value) {
      room_mic_config$Builder builder = value.newBuilder();
      // No field here carries a redacted mark, so dropping the unknown fields that newBuilder
      // copied is the only change.
      builder.clearUnknownFields();
      return builder.build();
   }
}
