/*
 * Encodes SCHead headers to protobuf wire bytes and decodes them back through Wire, mapping tags
 * 1, 2, 8 and 9 to uint64 varints and tags 3 to 7 to uint32 varints. encodedSize and encode walk
 * the same nine fields and skip any that are null, so the size reported matches the bytes written.
 * decode fills an SCHead$Builder one tag at a time and keeps unrecognised tags as unknown fields.
 * redact keeps every known field and drops only the unknown ones.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class SCHead$ProtoAdapter_SCHead extends ProtoAdapter<SCHead> {
   SCHead$ProtoAdapter_SCHead() {
      super(FieldEncoding.LENGTH_DELIMITED, SCHead.class);
   }

   @Override
   public int encodedSize(SCHead head) {
      // Starts at 0 because it is only assigned when the last field is present.
      int toRoomIdSize = 0;
      int fromUidSize;
      if(head.uint64_from_uid != null) {
         // A uint64 varint carries 7 bits per byte, so uid 1 needs 1+1=2 bytes with its tag while
         // uid 300 needs 1+2=3; a negative Long uses the full 10-byte varint.
         fromUidSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, head.uint64_from_uid);
      } else {
         fromUidSize = 0;
      }

      int toUidSize;
      if(head.uint64_to_uid != null) {
         toUidSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, head.uint64_to_uid);
      } else {
         toUidSize = 0;
      }

      int typeSize;
      if(head.uint32_type != null) {
         typeSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, head.uint32_type);
      } else {
         typeSize = 0;
      }

      int commandSize;
      if(head.uint32_command != null) {
         commandSize = ProtoAdapter.UINT32.encodedSizeWithTag(4, head.uint32_command);
      } else {
         commandSize = 0;
      }

      int timestampSize;
      if(head.uint32_timestamp != null) {
         timestampSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, head.uint32_timestamp);
      } else {
         timestampSize = 0;
      }

      // size takes the running total of fields 1 to 6; both branches give the same sum, except
      // that the seq bytes are left out when seq is null.
      int size;
      if(head.uint32_seq != null) {
         size = ProtoAdapter.UINT32.encodedSizeWithTag(6, head.uint32_seq) + fromUidSize + toUidSize + typeSize + commandSize + timestampSize;
      } else {
         size = fromUidSize + toUidSize + typeSize + commandSize + timestampSize;
      }

      int sourceTypeSize;
      if(head.uint32_source_type != null) {
         sourceTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, head.uint32_source_type);
      } else {
         sourceTypeSize = 0;
      }

      int fromRoomIdSize;
      if(head.uint64_from_roomid != null) {
         fromRoomIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(8, head.uint64_from_roomid);
      } else {
         fromRoomIdSize = 0;
      }

      if(head.uint64_to_roomid != null) {
         toRoomIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(9, head.uint64_to_roomid);
      }

      // Sums the present fields and the raw unknown-field bytes; e.g. from_uid 1 (2 bytes) and seq
      // 300 (3 bytes) give 5 plus the unknowns.
      return size + sourceTypeSize + fromRoomIdSize + toRoomIdSize + head.unknownFields().size();
   }

   @Override
   public void encode(ProtoWriter writer, SCHead head) throws IOException {
      if(head.uint64_from_uid != null) {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, head.uint64_from_uid);
      }

      if(head.uint64_to_uid != null) {
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, head.uint64_to_uid);
      }

      if(head.uint32_type != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, head.uint32_type);
      }

      if(head.uint32_command != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, head.uint32_command);
      }

      if(head.uint32_timestamp != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, head.uint32_timestamp);
      }

      if(head.uint32_seq != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 6, head.uint32_seq);
      }

      if(head.uint32_source_type != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 7, head.uint32_source_type);
      }

      if(head.uint64_from_roomid != null) {
         ProtoAdapter.UINT64.encodeWithTag(writer, 8, head.uint64_from_roomid);
      }

      if(head.uint64_to_roomid != null) {
         ProtoAdapter.UINT64.encodeWithTag(writer, 9, head.uint64_to_roomid);
      }

      // Unknown fields go after tag 9, so bytes kept from decode are always re-emitted at the end.
      writer.writeBytes(head.unknownFields());
   }

   @Override
   public SCHead decode(ProtoReader reader) throws IOException {
      SCHead$Builder builder = new SCHead$Builder();
      long token = reader.beginMessage();

      while(true) {
         // Tag -1 ends the message; endMessage needs the token that beginMessage returned.
         int tag = reader.nextTag();
         if(tag == -1) {
            reader.endMessage(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            // A tag seen twice keeps the later value, since each setter overwrites.
            builder.uint64_from_uid(ProtoAdapter.UINT64.decode(reader));
            break;
         case 2:
            builder.uint64_to_uid(ProtoAdapter.UINT64.decode(reader));
            break;
         case 3:
            builder.uint32_type(ProtoAdapter.UINT32.decode(reader));
            break;
         case 4:
            builder.uint32_command(ProtoAdapter.UINT32.decode(reader));
            break;
         case 5:
            builder.uint32_timestamp(ProtoAdapter.UINT32.decode(reader));
            break;
         case 6:
            builder.uint32_seq(ProtoAdapter.UINT32.decode(reader));
            break;
         case 7:
            builder.uint32_source_type(ProtoAdapter.UINT32.decode(reader));
            break;
         case 8:
            builder.uint64_from_roomid(ProtoAdapter.UINT64.decode(reader));
            break;
         case 9:
            builder.uint64_to_roomid(ProtoAdapter.UINT64.decode(reader));
            break;
         default:
            // Reads an unrecognised field in its own wire encoding so its bytes survive a decode
            // and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
         }
      }
   }

   @Override
   public SCHead redact(SCHead head) {
      // newBuilder copies the known fields and the unknown bytes; clearing the latter leaves only
      // tags 1 to 9.
      SCHead$Builder builder = head.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
   }
}
