/*
 * Converts LoginSig messages to and from protobuf wire bytes through Wire, with tag 1 as a uint32
 * varint and tag 2 as a length-delimited byte string. encodedSize and encode skip null fields,
 * decode fills a LoginSig$Builder one tag at a time, and redact copies a message without its
 * unknown fields.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

final class LoginSig$ProtoAdapter_LoginSig extends ProtoAdapter<LoginSig> {
   LoginSig$ProtoAdapter_LoginSig() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginSig.class);
   }

   @Override
   public int encodedSize(LoginSig sig) {
      int bytesSigSize = 0;
      int typeSize;
      if(sig.uint32_type != null) {
         typeSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, sig.uint32_type);
      } else {
         typeSize = 0;
      }

      if(sig.bytes_sig != null) {
         bytesSigSize = ProtoAdapter.BYTES.encodedSizeWithTag(2, sig.bytes_sig);
      }

      // E.g. type 5 costs 1 tag byte plus 1 varint byte, and a 3-byte sig costs 1+1+3=5, so the
      // total is 7 plus the raw unknown-field bytes.
      return bytesSigSize + typeSize + sig.unknownFields().size();
   }

   @Override
   public void encode(ProtoWriter writer, LoginSig sig) throws IOException {
      if(sig.uint32_type != null) {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, sig.uint32_type);
      }

      if(sig.bytes_sig != null) {
         ProtoAdapter.BYTES.encodeWithTag(writer, 2, sig.bytes_sig);
      }

      // Unknown fields are written after the known tags.
      writer.writeBytes(sig.unknownFields());
   }

   @Override
   public LoginSig decode(ProtoReader reader) throws IOException {
      LoginSig$Builder builder = new LoginSig$Builder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // -1 means the message has ended; endMessage needs the token that beginMessage returned.
         if(tag == -1) {
            reader.endMessage(token);
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.uint32_type(ProtoAdapter.UINT32.decode(reader));
            break;
         case 2:
            builder.bytes_sig(ProtoAdapter.BYTES.decode(reader));
            break;
         default:
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are kept raw so they survive re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
         }
      }
   }

   @Override
   public LoginSig redact(LoginSig sig) {
      LoginSig$Builder builder = sig.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
   }
}
