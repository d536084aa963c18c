package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

/**
 * Reads and writes SCHead as a length-delimited message with fields 1 to 9.
 */
final class SCHead$ProtoAdapter_SCHead extends h<SCHead> {
   SCHead$ProtoAdapter_SCHead() {
      super(b_2.LENGTH_DELIMITED, SCHead.class);
   }

   @Override
   public int encodedSize(SCHead head) {
      int toRoomIdSize = 0;
      int fromUidSize;
      if(head.uint64_from_uid != null) {
         fromUidSize = h.UINT64.encodedSizeWithTag(1, head.uint64_from_uid);
      } else {
         fromUidSize = 0;
      }

      int toUidSize;
      if(head.uint64_to_uid != null) {
         toUidSize = h.UINT64.encodedSizeWithTag(2, head.uint64_to_uid);
      } else {
         toUidSize = 0;
      }

      int typeSize;
      if(head.uint32_type != null) {
         typeSize = h.UINT32.encodedSizeWithTag(3, head.uint32_type);
      } else {
         typeSize = 0;
      }

      int commandSize;
      if(head.uint32_command != null) {
         commandSize = h.UINT32.encodedSizeWithTag(4, head.uint32_command);
      } else {
         commandSize = 0;
      }

      int timestampSize;
      if(head.uint32_timestamp != null) {
         timestampSize = h.UINT32.encodedSizeWithTag(5, head.uint32_timestamp);
      } else {
         timestampSize = 0;
      }

      int size;
      if(head.uint32_seq != null) {
         // Fields 1 to 6 are summed here. Only the place of the sum differs; the total must still
         // count every field that encode writes.
         size = h.UINT32.encodedSizeWithTag(6, head.uint32_seq) + fromUidSize + toUidSize + typeSize + commandSize + timestampSize;
      } else {
         size = fromUidSize + toUidSize + typeSize + commandSize + timestampSize;
      }

      int sourceTypeSize;
      if(head.uint32_source_type != null) {
         sourceTypeSize = h.UINT32.encodedSizeWithTag(7, head.uint32_source_type);
      } else {
         sourceTypeSize = 0;
      }

      int fromRoomIdSize;
      if(head.uint64_from_roomid != null) {
         fromRoomIdSize = h.UINT64.encodedSizeWithTag(8, head.uint64_from_roomid);
      } else {
         fromRoomIdSize = 0;
      }

      if(head.uint64_to_roomid != null) {
         toRoomIdSize = h.UINT64.encodedSizeWithTag(9, head.uint64_to_roomid);
      }

      // Example: with only seq = 5 set, the size is 2 bytes (tag 6 plus a one-byte varint). Adding
      // from_uid = 1000 adds 3 more (tag 1 plus a two-byte varint).
      return size + sourceTypeSize + fromRoomIdSize + toRoomIdSize + head.unknownFields().d();
   }

   @Override
   public void encode(z writer, SCHead head) throws IOException {
      // Fields go out in tag order, each only when non-null. A set field equal to 0 is still
      // written.
      if(head.uint64_from_uid != null) {
         h.UINT64.encodeWithTag(writer, 1, head.uint64_from_uid);
      }

      if(head.uint64_to_uid != null) {
         h.UINT64.encodeWithTag(writer, 2, head.uint64_to_uid);
      }

      if(head.uint32_type != null) {
         h.UINT32.encodeWithTag(writer, 3, head.uint32_type);
      }

      if(head.uint32_command != null) {
         h.UINT32.encodeWithTag(writer, 4, head.uint32_command);
      }

      if(head.uint32_timestamp != null) {
         h.UINT32.encodeWithTag(writer, 5, head.uint32_timestamp);
      }

      if(head.uint32_seq != null) {
         h.UINT32.encodeWithTag(writer, 6, head.uint32_seq);
      }

      if(head.uint32_source_type != null) {
         h.UINT32.encodeWithTag(writer, 7, head.uint32_source_type);
      }

      if(head.uint64_from_roomid != null) {
         h.UINT64.encodeWithTag(writer, 8, head.uint64_from_roomid);
      }

      if(head.uint64_to_roomid != null) {
         h.UINT64.encodeWithTag(writer, 9, head.uint64_to_roomid);
      }

      // Unknown fields follow the known ones so unrecognised tags survive a decode and re-encode.
      writer.a(head.unknownFields());
   }

   @Override
   public SCHead decode(y reader) throws IOException {
      SCHead$Builder builder = new SCHead$Builder();
      long token = reader.a();

      while(true) {
         int tag = reader.b();
         // A tag of -1 ends the message. The token taken before the loop is handed back before
         // building.
         if(tag == -1) {
            reader.a(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            // If a tag repeats, the setter keeps the last value read.
            builder.uint64_from_uid(h.UINT64.decode(reader));
            break;
         case 2:
            builder.uint64_to_uid(h.UINT64.decode(reader));
            break;
         case 3:
            builder.uint32_type(h.UINT32.decode(reader));
            break;
         case 4:
            builder.uint32_command(h.UINT32.decode(reader));
            break;
         case 5:
            builder.uint32_timestamp(h.UINT32.decode(reader));
            break;
         case 6:
            builder.uint32_seq(h.UINT32.decode(reader));
            break;
         case 7:
            builder.uint32_source_type(h.UINT32.decode(reader));
            break;
         case 8:
            builder.uint64_from_roomid(h.UINT64.decode(reader));
            break;
         case 9:
            builder.uint64_to_roomid(h.UINT64.decode(reader));
            break;
         default:
            // Unknown tags are kept with their encoding rather than skipped, so nothing is lost
            // when the message is re-encoded.
            b_2 fieldEncoding = reader.c();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
         }
      }
   }

   @Override
   public SCHead redact(SCHead head) {
      SCHead$Builder builder = head.newBuilder();
      // Only unknown fields are removed. All nine known fields stay as they were.
      builder.clearUnknownFields();
      return builder.build();
   }
}
