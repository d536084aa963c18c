/*
 * Immutable protobuf request body pairing an optional uint32 command number with two optional
 * nested requests, req_get_room_live_data at tag 2 and req_apply_direct_live_room at tag 3. Fields
 * are stored as given, with null meaning absent; ADAPTER handles the wire form and newBuilder
 * copies the state back into a req_body$Builder. equals, hashCode and toString take in all three
 * fields, and equality and hashing also cover the kept unknown-field bytes. Nothing here ties the
 * command value to which nested request is set.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class req_body extends Message<req_body, req_body$Builder> {
  public static final ProtoAdapter<req_body> ADAPTER = new req_body$ProtoAdapter_req_body();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for uint32_cmd; the constructor does not apply it, so an absent command stays
   * null.
   */
  public static final Integer DEFAULT_UINT32_CMD = 0;

  /**
   * A uint32 is held in a Java Integer, so wire values above Integer.MAX_VALUE appear here as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_cmd;

  @WireField(
      tag = 2,
      adapter = "com.eldanex.live.sdk.room.navigate.req_get_room_live_data#ADAPTER"
  )
  public final req_get_room_live_data msg_get_room_live_data;

  @WireField(
      tag = 3,
      adapter = "com.eldanex.live.sdk.room.navigate.req_apply_direct_live_room#ADAPTER"
  )
  public final req_apply_direct_live_room msg_apply_direct_live_room;

  public req_body(Integer uint32_cmd, req_get_room_live_data msg_get_room_live_data, req_apply_direct_live_room msg_apply_direct_live_room) {
    // Delegates with empty unknown fields, for bodies built in code rather than decoded.
    this(uint32_cmd, msg_get_room_live_data, msg_apply_direct_live_room, okio.ByteString.EMPTY);
  }

  public req_body(Integer uint32_cmd, req_get_room_live_data msg_get_room_live_data, req_apply_direct_live_room msg_apply_direct_live_room, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uint32_cmd = uint32_cmd;
    this.msg_get_room_live_data = msg_get_room_live_data;
    this.msg_apply_direct_live_room = msg_apply_direct_live_room;
  }

  @Override
  public req_body$Builder newBuilder() {
    req_body$Builder builder = new req_body$Builder();
    builder.uint32_cmd = uint32_cmd;
    builder.msg_get_room_live_data = msg_get_room_live_data;
    builder.msg_apply_direct_live_room = msg_apply_direct_live_room;
    // The nested message objects are handed over as the same references, not copied.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof req_body)) return false;
    req_body o = (req_body) other;
    // Nested messages are compared with their own equals, which in turn compares their unknown
    // fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uint32_cmd, o.uint32_cmd)
        && Internal.equals(msg_get_room_live_data, o.msg_get_room_live_data)
        && Internal.equals(msg_apply_direct_live_room, o.msg_apply_direct_live_room);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      // Example: with unknown fields hashing to h, the result is ((h*37 + cmd)*37 + get)*37 +
      // apply, where each term is that field's hashCode or 0 when null, and the int arithmetic
      // wraps on overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (uint32_cmd != null ? uint32_cmd.hashCode() : 0);
      result = result * 37 + (msg_get_room_live_data != null ? msg_get_room_live_data.hashCode() : 0);
      result = result * 37 + (msg_apply_direct_live_room != null ? msg_apply_direct_live_room.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uint32_cmd != null) builder.append(", uint32_cmd=").append(uint32_cmd);
    if (msg_get_room_live_data != null) builder.append(", msg_get_room_live_data=").append(msg_get_room_live_data);
    if (msg_apply_direct_live_room != null) builder.append(", msg_apply_direct_live_room=").append(msg_apply_direct_live_room);
    // With all fields null the output is req_body{}; otherwise the leading ", " of the first
    // present field is replaced by the type name, giving for example req_body{uint32_cmd=1}.
    return builder.replace(0, 2, "req_body{").append('}').toString();
  }
}
