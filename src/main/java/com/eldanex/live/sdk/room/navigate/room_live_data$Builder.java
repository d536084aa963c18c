/*
 * Accumulates the fields of a room_live_data message and hands them to its constructor in build().
 * The decoder in room_live_data$ProtoAdapter_room_live_data appends to the public list fields
 * directly, one element per tag it reads. Other callers use the fluent setters, each of which
 * returns this so calls can be chained.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class room_live_data$Builder extends Message.Builder<room_live_data, room_live_data$Builder> {
   public Long int64_room_id;
   /**
    * Each list starts as an empty mutable list so the decoder can call add on it straight away
    * without a null check.
    */
   public List<room_server_addr> o_usp_addr_list = Internal.newMutableList();
   public List<room_server_addr> o_rlsp_addr_list = Internal.newMutableList();
   public List<room_server_addr> o_cmsp_addr_list = Internal.newMutableList();
   public List<room_server_addr> o_cmspup_addr_list = Internal.newMutableList();
   public List<Integer> uint32_mic_type_list = Internal.newMutableList();
   public Integer uint32_mic_count;
   public List<room_mic_data> o_mic_data_list = Internal.newMutableList();

   /**
    * build() may be called more than once, because the room_live_data constructor takes an
    * immutable copy of each list; changing this builder afterwards does not alter a message
    * already built.
    */
   public room_live_data build() {
      return new room_live_data(this.int64_room_id, this.o_usp_addr_list, this.o_rlsp_addr_list, this.o_cmsp_addr_list, this.o_cmspup_addr_list, this.uint32_mic_type_list, this.uint32_mic_count, this.o_mic_data_list, this.buildUnknownFields());
   }

   /**
    * A null room id is allowed and means the field is absent, so the adapter writes no tag 1 for
    * it.
    */
   public room_live_data$Builder int64_room_id(Long int64_room_id) {
      this.int64_room_id = int64_room_id;
      return this;
   }

   /**
    * Replaces the whole list rather than appending. The list is stored by reference after the
    * Internal.checkElementsNotNull call.
    */
   public room_live_data$Builder o_cmsp_addr_list(List<room_server_addr> o_cmsp_addr_list) {
      Internal.checkElementsNotNull(o_cmsp_addr_list);
      this.o_cmsp_addr_list = o_cmsp_addr_list;
      return this;
   }

   public room_live_data$Builder o_cmspup_addr_list(List<room_server_addr> o_cmspup_addr_list) {
      Internal.checkElementsNotNull(o_cmspup_addr_list);
      this.o_cmspup_addr_list = o_cmspup_addr_list;
      return this;
   }

   public room_live_data$Builder o_mic_data_list(List<room_mic_data> o_mic_data_list) {
      Internal.checkElementsNotNull(o_mic_data_list);
      this.o_mic_data_list = o_mic_data_list;
      return this;
   }

   public room_live_data$Builder o_rlsp_addr_list(List<room_server_addr> o_rlsp_addr_list) {
      Internal.checkElementsNotNull(o_rlsp_addr_list);
      this.o_rlsp_addr_list = o_rlsp_addr_list;
      return this;
   }

   public room_live_data$Builder o_usp_addr_list(List<room_server_addr> o_usp_addr_list) {
      Internal.checkElementsNotNull(o_usp_addr_list);
      this.o_usp_addr_list = o_usp_addr_list;
      return this;
   }

   public room_live_data$Builder uint32_mic_count(Integer uint32_mic_count) {
      this.uint32_mic_count = uint32_mic_count;
      return this;
   }

   /**
    * Like the other list setters, this throws a NullPointerException if the list or any of its
    * elements is null, because Internal.checkElementsNotNull runs before the assignment.
    */
   public room_live_data$Builder uint32_mic_type_list(List<Integer> uint32_mic_type_list) {
      Internal.checkElementsNotNull(uint32_mic_type_list);
      this.uint32_mic_type_list = uint32_mic_type_list;
      return this;
   }
}
