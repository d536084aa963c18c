/*
 * Mutable builder for req_body holding an optional command number and two optional nested
 * requests; each setter stores its value as given and returns this, and build hands them with any
 * collected unknown fields to the req_body constructor.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class req_body$Builder extends Message.Builder<req_body, req_body$Builder> {
  public Integer uint32_cmd;

  public req_get_room_live_data msg_get_room_live_data;

  public req_apply_direct_live_room msg_apply_direct_live_room;

  public req_body$Builder() {
  }

  public req_body$Builder uint32_cmd(Integer uint32_cmd) {
    this.uint32_cmd = uint32_cmd;
    return this;
  }

  public req_body$Builder msg_get_room_live_data(req_get_room_live_data msg_get_room_live_data) {
    this.msg_get_room_live_data = msg_get_room_live_data;
    return this;
  }

  public req_body$Builder msg_apply_direct_live_room(req_apply_direct_live_room msg_apply_direct_live_room) {
    this.msg_apply_direct_live_room = msg_apply_direct_live_room;
    return this;
  }

  /**
   * Nothing is checked here: any mix of null and non-null fields builds, including both nested
   * requests set at once.
   */
  @Override public req_body build() {
    return new req_body(uint32_cmd, msg_get_room_live_data, msg_apply_direct_live_room, buildUnknownFields());
  }
}
