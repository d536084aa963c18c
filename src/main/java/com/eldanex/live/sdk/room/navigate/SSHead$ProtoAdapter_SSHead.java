package com.eldanex.live.sdk.room.navigate;

import com.c.a.b_2;
import com.c.a.h;
import com.c.a.y;
import com.c.a.z;

import java.io.IOException;

final class SSHead$ProtoAdapter_SSHead extends h<SSHead> {
    SSHead$ProtoAdapter_SSHead() {
        super(b_2.LENGTH_DELIMITED, SSHead.class);
    }

    /**
     * Must count exactly what encode writes: the same tags, the same null checks, plus the unknown
     * fields. A mismatch corrupts the length prefix of any message that embeds this one.
     */
    public int encodedSize(SSHead value) {
        return (value.uint64_jobid != null ? h.UINT64.encodedSizeWithTag(1, value.uint64_jobid) : 0) + (value.uint64_seq != null ? h.UINT64.encodedSizeWithTag(2, value.uint64_seq) : 0) + (value.uint32_command != null ? h.UINT32.encodedSizeWithTag(3, value.uint32_command) : 0) + (value.uint32_server_id != null ? h.UINT32.encodedSizeWithTag(4, value.uint32_server_id) : 0) + (value.uint64_license_id != null ? h.UINT64.encodedSizeWithTag(5, value.uint64_license_id) : 0) + (value.bytes_license_key != null ? h.BYTES.encodedSizeWithTag(6, value.bytes_license_key) : 0) + value.unknownFields().d();
    }

    public void encode(z writer, SSHead value) throws IOException {
        if (value.uint64_jobid != null) {
            h.UINT64.encodeWithTag(writer, 1, value.uint64_jobid);
        }

        if (value.uint64_seq != null) {
            h.UINT64.encodeWithTag(writer, 2, value.uint64_seq);
        }

        if (value.uint32_command != null) {
            h.UINT32.encodeWithTag(writer, 3, value.uint32_command);
        }

        if (value.uint32_server_id != null) {
            h.UINT32.encodeWithTag(writer, 4, value.uint32_server_id);
        }

        if (value.uint64_license_id != null) {
            h.UINT64.encodeWithTag(writer, 5, value.uint64_license_id);
        }

        if (value.bytes_license_key != null) {
            h.BYTES.encodeWithTag(writer, 6, value.bytes_license_key);
        }

        // Unknown fields are written after the known ones, so unrecognised tags survive a
        // decode/encode round trip.
        writer.a(value.unknownFields());
    }

    public SSHead decode(y reader) throws IOException {
        SSHead$Builder builder = new SSHead$Builder();
        long token = reader.a();

        while (true) {
            // -1 marks the end of this message's fields.
            int tag = reader.b();
            if (tag == -1) {
                reader.a(token);
                return builder.build();
            }

            // Tags may arrive in any order. If a tag repeats, the later value replaces the earlier
            // one in the builder.
            switch (tag) {
                case 1:
                    builder.uint64_jobid(h.UINT64.decode(reader));
                    break;
                case 2:
                    builder.uint64_seq(h.UINT64.decode(reader));
                    break;
                case 3:
                    builder.uint32_command(h.UINT32.decode(reader));
                    break;
                case 4:
                    builder.uint32_server_id(h.UINT32.decode(reader));
                    break;
                case 5:
                    builder.uint64_license_id(h.UINT64.decode(reader));
                    break;
                case 6:
                    builder.bytes_license_key(h.BYTES.decode(reader));
                    break;
                default:
                    // Unrecognised tags are kept with their encoding rather than dropped, so
                    // fields added by peers pass through unchanged.
                    b_2 fieldEncoding = reader.c();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.a().decode(reader));
            }
        }
    }

    /**
     * Only the unknown fields are cleared. Every known field, including bytes_license_key, is kept
     * as is.
     */
    public SSHead redact(SSHead value) {
        SSHead$Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }
}
