package com.eldanex.live.sdk.room.navigate;

import com.c.a.e;

/**
 * Setters accept null, which leaves that field out of the encoding. Build passes along any
 * collected unknown fields.
 */
public final class LoginSig$Builder extends e<LoginSig, LoginSig$Builder> {
   public Integer uint32_type;
   public b.d bytes_sig;

   public LoginSig$Builder uint32_type(Integer uint32_type) {
      this.uint32_type = uint32_type;
      return this;
   }

   public LoginSig$Builder bytes_sig(b.d bytes_sig) {
      this.bytes_sig = bytes_sig;
      return this;
   }

   @Override
   public LoginSig build() {
      return new LoginSig(this.uint32_type, this.bytes_sig, this.buildUnknownFields());
   }
}
