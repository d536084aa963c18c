/*
 * Mutable builder for req_get_room_live_data holding two lists, room ids and data types, that
 * start as empty mutable lists so the adapter's decode can append to them one element at a time.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.Message;

import java.util.List;

public final class req_get_room_live_data$Builder extends Message.Builder<req_get_room_live_data, req_get_room_live_data$Builder> {
  public List<Long> int64_room_id_list;

  public List<Integer> uint32_data_type_list;

  public req_get_room_live_data$Builder() {
    this.int64_room_id_list = Internal.newMutableList();
    this.uint32_data_type_list = Internal.newMutableList();
  }

  /**
   * Rejects a list that holds null elements, then keeps the caller's list itself; the copy is made
   * only when build calls the message constructor, so later edits to the passed list do not reach
   * messages built before them.
   */
  public req_get_room_live_data$Builder int64_room_id_list(List<Long> int64_room_id_list) {
    Internal.checkElementsNotNull(int64_room_id_list);
    this.int64_room_id_list = int64_room_id_list;
    return this;
  }

  public req_get_room_live_data$Builder uint32_data_type_list(List<Integer> uint32_data_type_list) {
    Internal.checkElementsNotNull(uint32_data_type_list);
    this.uint32_data_type_list = uint32_data_type_list;
    return this;
  }

  @Override public req_get_room_live_data build() {
    return new req_get_room_live_data(int64_room_id_list, uint32_data_type_list, buildUnknownFields());
  }
}
