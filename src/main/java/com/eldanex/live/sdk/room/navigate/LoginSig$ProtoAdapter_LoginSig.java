package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class LoginSig$ProtoAdapter_LoginSig extends h<LoginSig> {
   LoginSig$ProtoAdapter_LoginSig() {
      super(b_2.LENGTH_DELIMITED, LoginSig.class);
   }

   @Override
   public int encodedSize(LoginSig sig) {
      int bytesSigSize = 0;
      int typeSize;
      if(sig.uint32_type != null) {
         typeSize = h.UINT32.encodedSizeWithTag(1, sig.uint32_type);
      } else {
         typeSize = 0;
      }

      if(sig.bytes_sig != null) {
         bytesSigSize = h.BYTES.encodedSizeWithTag(2, sig.bytes_sig);
      }

      // Must count exactly what encode writes. For example, type 300 under field 1 is one tag byte
      // plus a two-byte varint, 3 bytes in all.
      return bytesSigSize + typeSize + sig.unknownFields().d();
   }

   @Override
   public void encode(z writer, LoginSig sig) throws IOException {
      if(sig.uint32_type != null) {
         h.UINT32.encodeWithTag(writer, 1, sig.uint32_type);
      }

      if(sig.bytes_sig != null) {
         h.BYTES.encodeWithTag(writer, 2, sig.bytes_sig);
      }

      // Unknown fields are written after the known ones, so tags that were read but not understood
      // survive re-encoding.
      writer.a(sig.unknownFields());
   }

   @Override
   public LoginSig decode(y reader) throws IOException {
      LoginSig$Builder builder = new LoginSig$Builder();
      long token = reader.a();

      while(true) {
         int tag = reader.b();
         if(tag == -1) {
            reader.a(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            // If a tag repeats, the later value overwrites the earlier one.
            builder.uint32_type(h.UINT32.decode(reader));
            break;
         case 2:
            builder.bytes_sig(h.BYTES.decode(reader));
            break;
         default:
            b_2 fieldEncoding = reader.c();
            // Unknown tags are kept together with their encoding rather than skipped, so they are
            // not lost.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
         }
      }
   }

   @Override
   public LoginSig redact(LoginSig sig) {
      LoginSig$Builder builder = sig.newBuilder();
      // Only unknown fields are dropped. Type and sig pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
   }
}
