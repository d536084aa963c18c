/*
 * Collects the two LoginSig fields through chained setters, each returning the same builder, and
 * build() passes them, with any gathered unknown fields, to the LoginSig constructor.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.Message;

public final class LoginSig$Builder extends Message.Builder<LoginSig, LoginSig$Builder> {
   public Integer uint32_type;
   public okio.ByteString bytes_sig;

   public LoginSig$Builder uint32_type(Integer uint32_type) {
      this.uint32_type = uint32_type;
      return this;
   }

   public LoginSig$Builder bytes_sig(okio.ByteString bytes_sig) {
      this.bytes_sig = bytes_sig;
      return this;
   }

   @Override
   public LoginSig build() {
      return new LoginSig(this.uint32_type, this.bytes_sig, this.buildUnknownFields());
   }
}
