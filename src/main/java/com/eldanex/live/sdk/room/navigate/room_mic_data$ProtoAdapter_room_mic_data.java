/*
 * Converts room_mic_data to and from protobuf wire bytes, handing each nested field to the ADAPTER
 * of its own type. encodedSize and encode cover tags 1 to 6 in order and skip null fields, so the
 * size matches the bytes written, with any unknown fields appended raw. decode builds a
 * room_mic_data$Builder from the tag stream. redact redacts each nested message in turn and then
 * drops the unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class room_mic_data$ProtoAdapter_room_mic_data extends ProtoAdapter<room_mic_data> {
   room_mic_data$ProtoAdapter_room_mic_data() {
      super(FieldEncoding.LENGTH_DELIMITED, room_mic_data.class);
   }

   @Override
   public int encodedSize(room_mic_data value) {
      int indexSize;
      if(value.uint32_mic_index != null) {
         indexSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_mic_index);
      } else {
         indexSize = 0;
      }

      int typeSize;
      if(value.uint32_mic_type != null) {
         typeSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uint32_mic_type);
      } else {
         typeSize = 0;
      }

      int micCfgSize;
      if(value.o_mic_cfg != null) {
         // For a nested message the size counts the tag, a length varint and the nested bytes: a
         // 3-byte room_mic_config on tag 3 costs 1 + 1 + 3 = 5.
         micCfgSize = room_mic_config.ADAPTER.encodedSizeWithTag(3, value.o_mic_cfg);
      } else {
         micCfgSize = 0;
      }

      int audioCfgSize;
      if(value.o_audio_cfg != null) {
         audioCfgSize = audio_config.ADAPTER.encodedSizeWithTag(4, value.o_audio_cfg);
      } else {
         audioCfgSize = 0;
      }

      int videoCfgSize;
      if(value.o_video_cfg != null) {
         videoCfgSize = video_config.ADAPTER.encodedSizeWithTag(5, value.o_video_cfg);
      } else {
         videoCfgSize = 0;
      }

      int micStateSize;
      if(value.o_mic_state != null) {
         micStateSize = room_mic_state.ADAPTER.encodedSizeWithTag(6, value.o_mic_state);
      } else {
         micStateSize = 0;
      }

      return indexSize + typeSize + micCfgSize + audioCfgSize + videoCfgSize + micStateSize + value.unknownFields().size();
   }

   @Override
   public void encode(ProtoWriter writer, room_mic_data value) throws IOException {
      if(value.uint32_mic_index != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_mic_index);
      }

      if(value.uint32_mic_type != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uint32_mic_type);
      }

      if(value.o_mic_cfg != null) {
         // For a length-delimited nested message, encodeWithTag writes the tag, then the nested
         // encodedSize, then the nested fields.
         room_mic_config.ADAPTER.encodeWithTag(writer, 3, value.o_mic_cfg);
      }

      if(value.o_audio_cfg != null) {
         audio_config.ADAPTER.encodeWithTag(writer, 4, value.o_audio_cfg);
      }

      if(value.o_video_cfg != null) {
         video_config.ADAPTER.encodeWithTag(writer, 5, value.o_video_cfg);
      }

      if(value.o_mic_state != null) {
         room_mic_state.ADAPTER.encodeWithTag(writer, 6, value.o_mic_state);
      }

      writer.writeBytes(value.unknownFields());
   }

   @Override
   public room_mic_data decode(ProtoReader reader) throws IOException {
      room_mic_data$Builder builder = new room_mic_data$Builder();

      long token;
      // Reads one tag per pass until nextTag reports -1 at the end of this message, then closes it
      // with the token from beginMessage.
      for(token = reader.beginMessage(); true; ) {
         int tag = reader.nextTag();
         if(tag == -1) {
            reader.endMessage(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.uint32_mic_index(ProtoAdapter.UINT32.decode(reader));
            continue;
         case 2:
            builder.uint32_mic_type(ProtoAdapter.UINT32.decode(reader));
            continue;
         case 3:
            // A nested message is decoded whole here. If tag 3 appears twice, the second one
            // replaces the first rather than merging field by field.
            builder.o_mic_cfg(room_mic_config.ADAPTER.decode(reader));
            continue;
         case 4:
            builder.o_audio_cfg(audio_config.ADAPTER.decode(reader));
            continue;
         case 5:
            builder.o_video_cfg(video_config.ADAPTER.decode(reader));
            continue;
         case 6:
            builder.o_mic_state(room_mic_state.ADAPTER.decode(reader));
            // break leaves only the switch, so the loop moves on to the next tag as it does with
            // continue.
            break;
         default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw under their own tag and encoding, so encoding again writes
            // them back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            continue;
         }
      }
   }

   @Override
   public room_mic_data redact(room_mic_data value) {
      // newBuilder copies every field and the unknown fields, so only the steps below change the
      // result.
      room_mic_data$Builder builder = value.newBuilder();
      if(builder.o_mic_cfg != null) {
         // Each present nested message is swapped for its redacted copy; for room_mic_config that
         // copy lacks only its unknown fields. The two int fields pass through unchanged.
         builder.o_mic_cfg = room_mic_config.ADAPTER.redact(builder.o_mic_cfg);
      }

      if(builder.o_audio_cfg != null) {
         builder.o_audio_cfg = audio_config.ADAPTER.redact(builder.o_audio_cfg);
      }

      if(builder.o_video_cfg != null) {
         builder.o_video_cfg = video_config.ADAPTER.redact(builder.o_video_cfg);
      }

      if(builder.o_mic_state != null) {
         builder.o_mic_state = room_mic_state.ADAPTER.redact(builder.o_mic_state);
      }

      // Cleared last so the outer message also keeps no unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
   }
}
