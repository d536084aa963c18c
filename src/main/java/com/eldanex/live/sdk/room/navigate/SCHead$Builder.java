/*
 * Gathers the nine SCHead header values through chained setters, each storing its argument and
 * returning the same builder. build() hands them in field order, with any gathered unknown fields,
 * to the ten-argument SCHead constructor. Fields never set stay null and are left out when the
 * message is encoded. Any setter may be called again, and the last value given before build() is
 * used.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class SCHead$Builder extends Message.Builder<SCHead, SCHead$Builder> {
   public Long uint64_from_uid;
   public Long uint64_to_uid;
   public Integer uint32_type;
   public Integer uint32_command;
   public Integer uint32_timestamp;
   public Integer uint32_seq;
   public Integer uint32_source_type;
   public Long uint64_from_roomid;
   public Long uint64_to_roomid;

   public SCHead$Builder uint64_from_uid(Long uint64_from_uid) {
      this.uint64_from_uid = uint64_from_uid;
      return this;
   }

   public SCHead$Builder uint64_to_uid(Long uint64_to_uid) {
      this.uint64_to_uid = uint64_to_uid;
      return this;
   }

   public SCHead$Builder uint32_type(Integer uint32_type) {
      this.uint32_type = uint32_type;
      return this;
   }

   public SCHead$Builder uint32_command(Integer uint32_command) {
      this.uint32_command = uint32_command;
      return this;
   }

   public SCHead$Builder uint32_timestamp(Integer uint32_timestamp) {
      this.uint32_timestamp = uint32_timestamp;
      return this;
   }

   public SCHead$Builder uint32_seq(Integer uint32_seq) {
      this.uint32_seq = uint32_seq;
      return this;
   }

   public SCHead$Builder uint32_source_type(Integer uint32_source_type) {
      this.uint32_source_type = uint32_source_type;
      return this;
   }

   public SCHead$Builder uint64_from_roomid(Long uint64_from_roomid) {
      this.uint64_from_roomid = uint64_from_roomid;
      return this;
   }

   public SCHead$Builder uint64_to_roomid(Long uint64_to_roomid) {
      this.uint64_to_roomid = uint64_to_roomid;
      return this;
   }

   @Override
   public SCHead build() {
      // Argument order must match the SCHead constructor exactly, since the two uid and two roomid
      // values share type Long and the five uint32 values share Integer, so a swap still compiles.
      return new SCHead(this.uint64_from_uid, this.uint64_to_uid, this.uint32_type, this.uint32_command, this.uint32_timestamp, this.uint32_seq, this.uint32_source_type, this.uint64_from_roomid, this.uint64_to_roomid, this.buildUnknownFields());
   }
}
