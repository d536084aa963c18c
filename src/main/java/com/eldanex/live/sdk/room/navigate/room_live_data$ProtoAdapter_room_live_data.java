package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class room_live_data$ProtoAdapter_room_live_data extends h<room_live_data> {
   room_live_data$ProtoAdapter_room_live_data() {
      super(b_2.LENGTH_DELIMITED, room_live_data.class);
   }

   /**
    * Must give exactly the byte count encode writes. Scalars count only when non-null, and unknown
    * fields add their own size.
    */
   public int encodedSize(room_live_data value) {
      int micCountSize = 0;
      int roomIdSize;
      if(value.int64_room_id != null) {
         roomIdSize = h.INT64.encodedSizeWithTag(1, value.int64_room_id);
      } else {
         roomIdSize = 0;
      }

      int uspSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(2, value.o_usp_addr_list);
      int rlspSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(3, value.o_rlsp_addr_list);
      int cmspSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(4, value.o_cmsp_addr_list);
      int cmspupSize = room_server_addr.ADAPTER.asRepeated().encodedSizeWithTag(5, value.o_cmspup_addr_list);
      int micTypeSize = h.UINT32.asRepeated().encodedSizeWithTag(6, value.uint32_mic_type_list);
      if(value.uint32_mic_count != null) {
         micCountSize = h.UINT32.encodedSizeWithTag(7, value.uint32_mic_count);
      }

      int micDataSize = room_mic_data.ADAPTER.asRepeated().encodedSizeWithTag(8, value.o_mic_data_list);
      int unknownSize = value.unknownFields().d();
      return micCountSize + (roomIdSize + uspSize + rlspSize + cmspSize + cmspupSize + micTypeSize + micDataSize + unknownSize);
   }

   /**
    * Lists of nested messages are passed through b_2.a with their element adapter. The scalars and
    * the mic type list are kept, and unknown fields are dropped.
    */
   public room_live_data redact(room_live_data value) {
      room_live_data$Builder builder = value.newBuilder();
      com.c.a.a.b_2.a(builder.o_usp_addr_list, room_server_addr.ADAPTER);
      com.c.a.a.b_2.a(builder.o_rlsp_addr_list, room_server_addr.ADAPTER);
      com.c.a.a.b_2.a(builder.o_cmsp_addr_list, room_server_addr.ADAPTER);
      com.c.a.a.b_2.a(builder.o_cmspup_addr_list, room_server_addr.ADAPTER);
      com.c.a.a.b_2.a(builder.o_mic_data_list, room_mic_data.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
   }

   /**
    * Fields are written in tag order 1 to 8, with unknown fields appended last. A null field
    * writes nothing.
    */
   public void encode(z writer, room_live_data value) throws IOException {
      if(value.int64_room_id != null) {
         h.INT64.encodeWithTag(writer, 1, value.int64_room_id);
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
         h.UINT32.asRepeated().encodeWithTag(writer, 6, value.uint32_mic_type_list);
      }

      if(value.uint32_mic_count != null) {
         h.UINT32.encodeWithTag(writer, 7, value.uint32_mic_count);
      }

      if(value.o_mic_data_list != null) {
         room_mic_data.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.o_mic_data_list);
      }

      writer.a(value.unknownFields());
   }

   public room_live_data decode(y reader) throws IOException {
      room_live_data$Builder builder = new room_live_data$Builder();
      // The token taken here must be passed back to reader.a when tag -1 ends the message.
      long token = reader.a();

      while(true) {
         int tag = reader.b();
         if(tag == -1) {
            reader.a(token);
            return builder.build();
         }

         switch(tag) {
         // A repeated tag 1 or 7 overwrites the earlier value, so the last one wins. Tags 2 to 6
         // and 8 append one element per occurrence.
         case 1:
            builder.int64_room_id(h.INT64.decode(reader));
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
            builder.uint32_mic_type_list.add(h.UINT32.decode(reader));
            break;
         case 7:
            builder.uint32_mic_count(h.UINT32.decode(reader));
            break;
         case 8:
            builder.o_mic_data_list.add(room_mic_data.ADAPTER.decode(reader));
            break;
         default:
            // An unrecognized tag is kept with its field encoding, so encoding the message again
            // writes it back out.
            b_2 fieldEncoding = reader.c();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
         }
      }
   }
}
