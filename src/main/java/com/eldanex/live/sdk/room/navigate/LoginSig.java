/*
 * Holds an immutable protobuf message with an optional uint32 type (tag 1) and an optional
 * byte-string sig (tag 2), while the Message base keeps raw unknown-field bytes. ADAPTER does the
 * encoding and decoding, and newBuilder copies the values into a LoginSig$Builder so an edited
 * copy can be built. equals, hashCode and toString treat null as an absent field.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class LoginSig extends Message<LoginSig, LoginSig$Builder> {
   private static final long serialVersionUID = 0L;
   /**
    * Passed to the Message base by every constructor.
    */
   public static final ProtoAdapter<LoginSig> ADAPTER = new LoginSig$ProtoAdapter_LoginSig();
   /**
    * An unset field in this class stays null rather than taking these defaults, and null fields
    * are omitted when encoded.
    */
   public static final Integer DEFAULT_UINT32_TYPE = Integer.valueOf(0);
   public static final okio.ByteString DEFAULT_BYTES_SIG;
   @WireField(tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer uint32_type;
   @WireField(tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final okio.ByteString bytes_sig;

   static {
      DEFAULT_BYTES_SIG = okio.ByteString.EMPTY;
   }

   public LoginSig(Integer uint32_type, okio.ByteString bytes_sig) {
      this(uint32_type, bytes_sig, okio.ByteString.EMPTY);
   }

   public LoginSig(Integer uint32_type, okio.ByteString bytes_sig, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uint32_type = uint32_type;
      this.bytes_sig = bytes_sig;
   }

   @Override
   public LoginSig$Builder newBuilder() {
      LoginSig$Builder builder = new LoginSig$Builder();
      builder.uint32_type = this.uint32_type;
      builder.bytes_sig = this.bytes_sig;
      // Unknown bytes are copied too, so building from an unchanged builder gives an equal
      // message.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof LoginSig)) {
            result = false;
         } else {
            LoginSig sig = (LoginSig)other;
            // Unknown fields count, so equal known values with different extra bytes compare
            // unequal.
            if(!Internal.equals(this.unknownFields(), sig.unknownFields()) || !Internal.equals(this.uint32_type, sig.uint32_type) || !Internal.equals(this.bytes_sig, sig.bytes_sig)) {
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
         result = this.unknownFields().hashCode();
         // Null adds 0, so a null type and a type of 0 hash alike yet are not equal.
         result = result * 37 + (this.uint32_type != null ? this.uint32_type.hashCode() : 0);
         result = result * 37 + (this.bytes_sig != null ? this.bytes_sig.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.uint32_type != null) {
         builder.append(", uint32_type=").append(this.uint32_type);
      }

      if(this.bytes_sig != null) {
         builder.append(", bytes_sig=").append(this.bytes_sig);
      }

      // Drops the first part's leading ", "; with nothing set the result is LoginSig{}.
      return builder.replace(0, 2, "LoginSig{").append('}').toString();
   }
}
