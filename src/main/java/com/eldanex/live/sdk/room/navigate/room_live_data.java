/*
 * Holds one immutable room_live_data protobuf message. It carries a room id, a mic count, four
 * lists of room_server_addr, a list of mic type numbers and a list of room_mic_data. Values enter
 * through the constructors or room_live_data$Builder.build() and are serialized by the shared
 * ADAPTER. To edit a message, take newBuilder(), change the copy and build again. equals and
 * hashCode take every field into account, unknown fields included, while toString prints only the
 * known fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.util.List;

public final class room_live_data extends Message<room_live_data, room_live_data$Builder> {
   /**
    * The single adapter instance, passed to every message's super constructor and used for
    * encoding and decoding.
    */
   public static final ProtoAdapter<room_live_data> ADAPTER = new room_live_data$ProtoAdapter_room_live_data();
   public static final Long DEFAULT_INT64_ROOM_ID = Long.valueOf(0L);
   public static final Integer DEFAULT_UINT32_MIC_COUNT = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   /**
    * The tag numbers, not the order of declaration, define the wire layout. Each tag here must
    * match the case of the same number in the adapter's decode and the tag used in its encode and
    * encodedSize.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long int64_room_id;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_mic_count;
   @WireField(
      tag = 3,
      adapter = "com.eldanex.live.sdk.room.navigate.room_server_addr#ADAPTER",
      label = Label.REPEATED
   )
   public final List<room_server_addr> o_rlsp_addr_list;
   @WireField(
      tag = 2,
      adapter = "com.eldanex.live.sdk.room.navigate.room_server_addr#ADAPTER",
      label = Label.REPEATED
   )
   public final List<room_server_addr> o_usp_addr_list;
   @WireField(
      tag = 8,
      adapter = "com.eldanex.live.sdk.room.navigate.room_mic_data#ADAPTER",
      label = Label.REPEATED
   )
   public final List<room_mic_data> o_mic_data_list;
   @WireField(
      tag = 4,
      adapter = "com.eldanex.live.sdk.room.navigate.room_server_addr#ADAPTER",
      label = Label.REPEATED
   )
   public final List<room_server_addr> o_cmsp_addr_list;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = Label.REPEATED
   )
   public final List<Integer> uint32_mic_type_list;
   @WireField(
      tag = 5,
      adapter = "com.eldanex.live.sdk.room.navigate.room_server_addr#ADAPTER",
      label = Label.REPEATED
   )
   public final List<room_server_addr> o_cmspup_addr_list;

   /**
    * Same as the full constructor, but passes okio.ByteString.EMPTY as the unknown fields.
    */
   public room_live_data(Long int64_room_id, List<room_server_addr> o_usp_addr_list, List<room_server_addr> o_rlsp_addr_list, List<room_server_addr> o_cmsp_addr_list, List<room_server_addr> o_cmspup_addr_list, List<Integer> uint32_mic_type_list, Integer uint32_mic_count, List<room_mic_data> o_mic_data_list) {
      this(int64_room_id, o_usp_addr_list, o_rlsp_addr_list, o_cmsp_addr_list, o_cmspup_addr_list, uint32_mic_type_list, uint32_mic_count, o_mic_data_list, okio.ByteString.EMPTY);
   }

   /**
    * Each list passes through Internal.immutableCopyOf, which stores an unmodifiable copy so later
    * changes to the caller's list cannot leak into the message. The field name string is used in
    * the message of the NullPointerException thrown for a null list or a null element.
    */
   public room_live_data(Long int64_room_id, List<room_server_addr> o_usp_addr_list, List<room_server_addr> o_rlsp_addr_list, List<room_server_addr> o_cmsp_addr_list, List<room_server_addr> o_cmspup_addr_list, List<Integer> uint32_mic_type_list, Integer uint32_mic_count, List<room_mic_data> o_mic_data_list, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.int64_room_id = int64_room_id;
      this.o_usp_addr_list = Internal.immutableCopyOf("o_usp_addr_list", o_usp_addr_list);
      this.o_rlsp_addr_list = Internal.immutableCopyOf("o_rlsp_addr_list", o_rlsp_addr_list);
      this.o_cmsp_addr_list = Internal.immutableCopyOf("o_cmsp_addr_list", o_cmsp_addr_list);
      this.o_cmspup_addr_list = Internal.immutableCopyOf("o_cmspup_addr_list", o_cmspup_addr_list);
      this.uint32_mic_type_list = Internal.immutableCopyOf("uint32_mic_type_list", uint32_mic_type_list);
      this.uint32_mic_count = uint32_mic_count;
      this.o_mic_data_list = Internal.immutableCopyOf("o_mic_data_list", o_mic_data_list);
   }

   /**
    * Gives the builder mutable copies through Internal.copyOf, so edits made through the builder
    * leave this message unchanged. Unknown fields are carried over so that a rebuilt message still
    * encodes them.
    */
   public room_live_data$Builder newBuilder() {
      room_live_data$Builder builder = new room_live_data$Builder();
      builder.int64_room_id = this.int64_room_id;
      builder.o_usp_addr_list = Internal.copyOf("o_usp_addr_list", this.o_usp_addr_list);
      builder.o_rlsp_addr_list = Internal.copyOf("o_rlsp_addr_list", this.o_rlsp_addr_list);
      builder.o_cmsp_addr_list = Internal.copyOf("o_cmsp_addr_list", this.o_cmsp_addr_list);
      builder.o_cmspup_addr_list = Internal.copyOf("o_cmspup_addr_list", this.o_cmspup_addr_list);
      builder.uint32_mic_type_list = Internal.copyOf("uint32_mic_type_list", this.uint32_mic_type_list);
      builder.uint32_mic_count = this.uint32_mic_count;
      builder.o_mic_data_list = Internal.copyOf("o_mic_data_list", this.o_mic_data_list);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof room_live_data)) {
            result = false;
         } else {
            room_live_data that = (room_live_data)other;
            // Unknown fields take part in the comparison, so two messages with the same known
            // fields but different unknown bytes are not equal.
            if(!Internal.equals(this.unknownFields(), that.unknownFields()) || !Internal.equals(this.int64_room_id, that.int64_room_id) || !Internal.equals(this.o_usp_addr_list, that.o_usp_addr_list) || !Internal.equals(this.o_rlsp_addr_list, that.o_rlsp_addr_list) || !Internal.equals(this.o_cmsp_addr_list, that.o_cmsp_addr_list) || !Internal.equals(this.o_cmspup_addr_list, that.o_cmspup_addr_list) || !Internal.equals(this.uint32_mic_type_list, that.uint32_mic_type_list) || !Internal.equals(this.uint32_mic_count, that.uint32_mic_count) || !Internal.equals(this.o_mic_data_list, that.o_mic_data_list)) {
               result = false;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // hashCode is the cache inherited from Message, and 0 means it has not been computed yet. A
      // message whose hash works out to 0 is therefore recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         // Folds the fields with multiplier 37 in a fixed order, starting from the unknown fields.
         // A null scalar adds 0 and a null list adds 1, which keeps the hash in line with the
         // null-safe comparisons in equals.
         result = ((((((((0 * 37 + this.unknownFields().hashCode()) * 37 + (this.int64_room_id != null?this.int64_room_id.hashCode():0)) * 37 + (this.o_usp_addr_list != null?this.o_usp_addr_list.hashCode():1)) * 37 + (this.o_rlsp_addr_list != null?this.o_rlsp_addr_list.hashCode():1)) * 37 + (this.o_cmsp_addr_list != null?this.o_cmsp_addr_list.hashCode():1)) * 37 + (this.o_cmspup_addr_list != null?this.o_cmspup_addr_list.hashCode():1)) * 37 + (this.uint32_mic_type_list != null?this.uint32_mic_type_list.hashCode():1)) * 37 + (this.uint32_mic_count != null?this.uint32_mic_count.hashCode():0)) * 37 + (this.o_mic_data_list != null?this.o_mic_data_list.hashCode():1);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field is appended with a leading ", ", and the first two characters are later
      // replaced by the opening text.
      StringBuilder builder = new StringBuilder();
      if(this.int64_room_id != null) {
         builder.append(", int64_room_id=").append(this.int64_room_id);
      }

      if(this.o_usp_addr_list != null) {
         builder.append(", o_usp_addr_list=").append(this.o_usp_addr_list);
      }

      if(this.o_rlsp_addr_list != null) {
         builder.append(", o_rlsp_addr_list=").append(this.o_rlsp_addr_list);
      }

      if(this.o_cmsp_addr_list != null) {
         builder.append(", o_cmsp_addr_list=").append(this.o_cmsp_addr_list);
      }

      if(this.o_cmspup_addr_list != null) {
         builder.append(", o_cmspup_addr_list=").append(this.o_cmspup_addr_list);
      }

      if(this.uint32_mic_type_list != null) {
         builder.append(", uint32_mic_type_list=").append(this.uint32_mic_type_list);
      }

      if(this.uint32_mic_count != null) {
         builder.append(", uint32_mic_count=").append(this.uint32_mic_count);
      }

      if(this.o_mic_data_list != null) {
         builder.append(", o_mic_data_list=").append(this.o_mic_data_list);
      }

      // With a room id of 7 and every list empty, the text is room_live_data{int64_room_id=7,
      // o_usp_addr_list=[], ...}. If nothing was appended, replace clamps its end to the empty
      // length and the result is room_live_data{}.
      return builder.replace(0, 2, "room_live_data{").append('}').toString();
   }
}
