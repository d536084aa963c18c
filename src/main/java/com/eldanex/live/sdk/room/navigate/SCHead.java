/*
 * Holds an immutable header of nine optional fields: four uint64 values on tags 1, 2, 8 and 9, and
 * five uint32 values on tags 3 to 7. The Message base keeps the unknown-field bytes, and ADAPTER
 * does all encoding and decoding. newBuilder copies every value into an SCHead$Builder so a
 * changed copy can be built. equals, hashCode and toString each visit the fields in tag order and
 * treat null as absent.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class SCHead extends Message<SCHead, SCHead$Builder> {
   private static final long serialVersionUID = 0L;
   /**
    * Created during class initialisation, before any instance exists, and passed to the Message
    * base by the constructor.
    */
   public static final ProtoAdapter<SCHead> ADAPTER = new SCHead$ProtoAdapter_SCHead();
   /**
    * An unset field in this class stays null rather than taking these zero defaults, and null
    * fields are omitted when encoded.
    */
   public static final Long DEFAULT_UINT64_FROM_UID = Long.valueOf(0L);
   public static final Long DEFAULT_UINT64_TO_UID = Long.valueOf(0L);
   public static final Integer DEFAULT_UINT32_TYPE = Integer.valueOf(0);
   public static final Integer DEFAULT_UINT32_COMMAND = Integer.valueOf(0);
   public static final Integer DEFAULT_UINT32_TIMESTAMP = Integer.valueOf(0);
   public static final Integer DEFAULT_UINT32_SEQ = Integer.valueOf(0);
   public static final Integer DEFAULT_UINT32_SOURCE_TYPE = Integer.valueOf(0);
   public static final Long DEFAULT_UINT64_FROM_ROOMID = Long.valueOf(0L);
   public static final Long DEFAULT_UINT64_TO_ROOMID = Long.valueOf(0L);
   /**
    * Each annotation's tag and adapter repeat what SCHead$ProtoAdapter_SCHead uses for this field,
    * so changing one means changing both.
    */
   @WireField(tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uint64_from_uid;
   @WireField(tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uint64_to_uid;
   @WireField(tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_type;
   @WireField(tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_command;
   @WireField(tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_timestamp;
   @WireField(tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_seq;
   @WireField(tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_source_type;
   @WireField(tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uint64_from_roomid;
   @WireField(tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uint64_to_roomid;

   public SCHead(Long uint64_from_uid, Long uint64_to_uid, Integer uint32_type, Integer uint32_command, Integer uint32_timestamp, Integer uint32_seq, Integer uint32_source_type, Long uint64_from_roomid, Long uint64_to_roomid) {
      // Passes empty unknown fields, for headers built directly in code rather than decoded.
      this(uint64_from_uid, uint64_to_uid, uint32_type, uint32_command, uint32_timestamp, uint32_seq, uint32_source_type, uint64_from_roomid, uint64_to_roomid, okio.ByteString.EMPTY);
   }

   public SCHead(Long uint64_from_uid, Long uint64_to_uid, Integer uint32_type, Integer uint32_command, Integer uint32_timestamp, Integer uint32_seq, Integer uint32_source_type, Long uint64_from_roomid, Long uint64_to_roomid, okio.ByteString unknownFields) {
      // The Message base stores the adapter and the unknown bytes before the fields are set.
      super(ADAPTER, unknownFields);
      this.uint64_from_uid = uint64_from_uid;
      this.uint64_to_uid = uint64_to_uid;
      this.uint32_type = uint32_type;
      this.uint32_command = uint32_command;
      this.uint32_timestamp = uint32_timestamp;
      this.uint32_seq = uint32_seq;
      this.uint32_source_type = uint32_source_type;
      this.uint64_from_roomid = uint64_from_roomid;
      this.uint64_to_roomid = uint64_to_roomid;
   }

   @Override
   public SCHead$Builder newBuilder() {
      SCHead$Builder builder = new SCHead$Builder();
      builder.uint64_from_uid = this.uint64_from_uid;
      builder.uint64_to_uid = this.uint64_to_uid;
      builder.uint32_type = this.uint32_type;
      builder.uint32_command = this.uint32_command;
      builder.uint32_timestamp = this.uint32_timestamp;
      builder.uint32_seq = this.uint32_seq;
      builder.uint32_source_type = this.uint32_source_type;
      builder.uint64_from_roomid = this.uint64_from_roomid;
      builder.uint64_to_roomid = this.uint64_to_roomid;
      // Unknown bytes are copied too, so build() on an unchanged builder yields an equal header.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      // The same instance returns true without comparing any fields.
      if(other != this) {
         if(!(other instanceof SCHead)) {
            result = false;
         } else {
            SCHead head = (SCHead)other;
            // Checks unknown fields first, then each field in tag order; Internal.equals treats
            // two nulls as equal, but a null never equals 0.
            if(!Internal.equals(this.unknownFields(), head.unknownFields()) || !Internal.equals(this.uint64_from_uid, head.uint64_from_uid) || !Internal.equals(this.uint64_to_uid, head.uint64_to_uid) || !Internal.equals(this.uint32_type, head.uint32_type) || !Internal.equals(this.uint32_command, head.uint32_command) || !Internal.equals(this.uint32_timestamp, head.uint32_timestamp) || !Internal.equals(this.uint32_seq, head.uint32_seq) || !Internal.equals(this.uint32_source_type, head.uint32_source_type) || !Internal.equals(this.uint64_from_roomid, head.uint64_from_roomid) || !Internal.equals(this.uint64_to_roomid, head.uint64_to_roomid)) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Cached hash; 0 means not yet computed
      int result = this.hashCode;
      if(result == 0) {
         // Seeds with the unknown bytes' hash, then folds in each field in tag order as result*37
         // plus its hash, with null counting as 0; e.g. unknowns hashing to h and from_uid 1 give
         // h*37+1.
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.uint64_from_uid != null ? this.uint64_from_uid.hashCode() : 0);
         result = result * 37 + (this.uint64_to_uid != null ? this.uint64_to_uid.hashCode() : 0);
         result = result * 37 + (this.uint32_type != null ? this.uint32_type.hashCode() : 0);
         result = result * 37 + (this.uint32_command != null ? this.uint32_command.hashCode() : 0);
         result = result * 37 + (this.uint32_timestamp != null ? this.uint32_timestamp.hashCode() : 0);
         result = result * 37 + (this.uint32_seq != null ? this.uint32_seq.hashCode() : 0);
         result = result * 37 + (this.uint32_source_type != null ? this.uint32_source_type.hashCode() : 0);
         // Long.hashCode folds the high and low 32 bits together, so large room ids still spread
         // across the int result.
         result = result * 37 + (this.uint64_from_roomid != null ? this.uint64_from_roomid.hashCode() : 0);
         result = result * 37 + (this.uint64_to_roomid != null ? this.uint64_to_roomid.hashCode() : 0);
         // Stored in the base's field so later calls skip the recomputation; a result of exactly 0
         // is recomputed each time.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields are appended, each with a leading ", " that the final replace turns
      // into the opening brace.
      if(this.uint64_from_uid != null) {
         builder.append(", uint64_from_uid=").append(this.uint64_from_uid);
      }

      if(this.uint64_to_uid != null) {
         builder.append(", uint64_to_uid=").append(this.uint64_to_uid);
      }

      if(this.uint32_type != null) {
         builder.append(", uint32_type=").append(this.uint32_type);
      }

      if(this.uint32_command != null) {
         builder.append(", uint32_command=").append(this.uint32_command);
      }

      if(this.uint32_timestamp != null) {
         builder.append(", uint32_timestamp=").append(this.uint32_timestamp);
      }

      if(this.uint32_seq != null) {
         builder.append(", uint32_seq=").append(this.uint32_seq);
      }

      if(this.uint32_source_type != null) {
         builder.append(", uint32_source_type=").append(this.uint32_source_type);
      }

      if(this.uint64_from_roomid != null) {
         builder.append(", uint64_from_roomid=").append(this.uint64_from_roomid);
      }

      if(this.uint64_to_roomid != null) {
         builder.append(", uint64_to_roomid=").append(this.uint64_to_roomid);
      }

      // E.g. seq 7 alone builds ", uint32_seq=7", which becomes SCHead{uint32_seq=7}; with nothing
      // set, the empty builder gives SCHead{}.
      return builder.replace(0, 2, "SCHead{").append('}').toString();
   }
}
