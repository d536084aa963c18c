/*
 * Collects the single optional bytes key for a req_apply_direct_live_room and turns it, with any
 * gathered unknown fields, into an immutable message.
 */
package com.eldanex.live.sdk.room.navigate;

import okio.ByteString;

import com.squareup.wire.Message;

public final class req_apply_direct_live_room$Builder extends Message.Builder<req_apply_direct_live_room, req_apply_direct_live_room$Builder> {
  public ByteString bytes_live_key;

  /**
   * Stores the reference as given and returns this for chaining; a null key leaves field 1 absent,
   * so encode skips it.
   */
  public req_apply_direct_live_room$Builder bytes_live_key(ByteString bytes_live_key) {
    this.bytes_live_key = bytes_live_key;
    return this;
  }

  @Override public req_apply_direct_live_room build() {
    return new req_apply_direct_live_room(bytes_live_key, buildUnknownFields());
  }
}
