/*
 * Converts room_live_data to and from the protobuf wire format under Wire's adapter contract.
 * encodedSize and encode must walk the same fields with the same tags, because Wire uses the
 * computed size as the length prefix when this message is nested in another. decode reads tags in
 * any order into a room_live_data$Builder and keeps tags it does not handle as unknown fields,
 * which encode writes back out after the known ones. redact returns a copy whose nested messages
 * have been redacted.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class room_live_data$ProtoAdapter_room_live_data extends ProtoAdapter<room_live_data> {
   room_live_data$ProtoAdapter_room_live_data() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, room_live_data.class);
   }

   public int encodedSize(room_live_data value) {
      // Sums the tagged size of every present field, where a null scalar and an empty list each
      // add 0. For example, a room id of 5 costs 2 bytes (one key byte for tag 1 plus one varint
      // byte), and a mic count of 300 costs 3 bytes (one key byte for tag 7 plus two varint
      // bytes).
      int micCountSize = 0;
      int roomIdSize;
      if(value.int64_room_id != null) {
         roomIdSize = ProtoAdapter.INT64.encodedSizeWithTag(1, value.int64_room_id);
      } else {
         roomIdSize = 0;
      }

      int uspSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(2, value.o_usp_addr_list);
      int rlspSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(3, value.o_rlsp_addr_list);
      int cmspSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(4, value.o_cmsp_addr_list);
      int cmspupSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(5, value.o_cmspup_addr_list);
      int micTypeSize = ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(6, value.uint32_mic_type_list);
      if(value.uint32_mic_count != null) {
         micCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uint32_mic_count);
      }

      int micDataSize = room_mic_data.ADAPTER.asRepeated().encodedSizeWithTag(8, value.o_mic_data_list);
      // Unknown fields are held as bytes that are already encoded, tags included, so their byte
      // count is added as it stands.
      int unknownSize = value.unknownFields().size();
      return micCountSize + (roomIdSize + uspSize + rlspSize + cmspSize + cmspupSize + micTypeSize + micDataSize + unknownSize);
   }

   /**
    * Lists of nested messages are passed through Internal.redactElements with their element adapter. The scalars and
    * the mic type list are kept, and unknown fields are dropped.
    */
   public room_live_data redact(room_live_data value) {
      // newBuilder copies the lists, so redactElements can replace entries in place without
      // changing the caller's value.
      room_live_data$Builder builder = value.newBuilder();
      com.squareup.wire.internal.Internal.redactElements(builder.o_usp_addr_list, room_server_addr.ADAPTER);
      com.squareup.wire.internal.Internal.redactElements(builder.o_rlsp_addr_list, room_server_addr.ADAPTER);
      com.squareup.wire.internal.Internal.redactElements(builder.o_cmsp_addr_list, room_server_addr.ADAPTER);
      com.squareup.wire.internal.Internal.redactElements(builder.o_cmspup_addr_list, room_server_addr.ADAPTER);
      com.squareup.wire.internal.Internal.redactElements(builder.o_mic_data_list, room_mic_data.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
   }

   public void encode(ProtoWriter writer, room_live_data value) throws IOException {
      if(value.int64_room_id != null) {
         ProtoAdapter.INT64.encodeWithTag(writer, 1, value.int64_room_id);
      }

      if(value.o_usp_addr_list != null) {
         room_server_addr.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.o_usp_addr_list);
      }

      if(value.o_rlsp_addr_list != null) {
         room_server_addr.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.o_rlsp_addr_list);
      }

      if(value.o_cmsp_addr_list != null) {
         room_server_addr.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.o_cmsp_addr_list);
      }

      if(value.o_cmspup_addr_list != null) {
         room_server_addr.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.o_cmspup_addr_list);
      }

      if(value.uint32_mic_type_list != null) {
         ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 6, value.uint32_mic_type_list);
      }

      if(value.uint32_mic_count != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uint32_mic_count);
      }

      if(value.o_mic_data_list != null) {
         room_mic_data.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.o_mic_data_list);
      }

      // Unknown fields go after all known tags, so fields read under tags this adapter does not
      // handle are written back unchanged.
      writer.writeBytes(value.unknownFields());
   }

   public room_live_data decode(ProtoReader reader) throws IOException {
      room_live_data$Builder builder = new room_live_data$Builder();
      // The token taken here must be passed back to reader.endMessage when tag -1 ends the message.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         if(tag == -1) {
            reader.endMessage(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            // If tag 1 appears more than once, the last value wins. Each repeated tag below
            // instead adds one element to its list, in the order the elements are read.
            builder.int64_room_id(ProtoAdapter.INT64.decode(reader));
            break;
         case 2:
            builder.o_usp_addr_list.add(room_server_addr.ADAPTER.decode(reader));
            break;
         case 3:
            builder.o_rlsp_addr_list.add(room_server_addr.ADAPTER.decode(reader));
            break;
         case 4:
            builder.o_cmsp_addr_list.add(room_server_addr.ADAPTER.decode(reader));
            break;
         case 5:
            builder.o_cmspup_addr_list.add(room_server_addr.ADAPTER.decode(reader));
            break;
         case 6:
            builder.uint32_mic_type_list.add(ProtoAdapter.UINT32.decode(reader));
            break;
         case 7:
            builder.uint32_mic_count(ProtoAdapter.UINT32.decode(reader));
            break;
         case 8:
            builder.o_mic_data_list.add(room_mic_data.ADAPTER.decode(reader));
            break;
         default:
            // peekFieldEncoding reports the wire type of the unhandled field, so the matching raw
            // adapter can read its value and keep it for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
         }
      }
   }
}
