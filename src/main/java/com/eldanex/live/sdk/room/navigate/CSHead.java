/*
 * Holds one immutable header message of 23 optional fields keyed by protobuf tags 1 to 23, plus
 * any unrecognised tagged bytes kept as unknown fields. The WireField annotations tie each field
 * to its tag and adapter and must agree with CSHead$ProtoAdapter_CSHead, the codec shared through
 * ADAPTER. Instances come from the constructors, from CSHead$Builder.build, or from
 * ADAPTER.decode, and newBuilder turns one back into a builder for making modified copies. equals,
 * hashCode and toString treat a null field as absent, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.eldanex.live.sdk.room.navigate;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.WireField;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public final class CSHead extends Message<CSHead, CSHead$Builder> {
    /**
     * This shared codec is handed to the Message superclass by the full constructor, so encoding
     * and decoding any CSHead goes through it.
     */
    public static final ProtoAdapter<CSHead> ADAPTER = new CSHead$ProtoAdapter_CSHead();
    private static final long serialVersionUID = 0;
    /**
     * The DEFAULT_ constants hold the zero value for each numeric field. The constructors and
     * decode do not copy them in, so an absent field reads as null, and a caller wanting a number
     * must fall back to these constants itself.
     */
    public static final Long DEFAULT_UINT64_UID = 0L;
    public static final Integer DEFAULT_UINT32_COMMAND = 0;
    public static final Integer DEFAULT_UINT32_SEQ = 0;
    public static final Integer DEFAULT_UINT32_VERSION = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_5 = 0;
    public static final Integer DEFAULT_UINT32_PRODUCT_ID = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_7 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_8 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_9 = 0;
    public static final Integer DEFAULT_UINT32_CLIENT_IP = 0;
    public static final Integer DEFAULT_UINT32_CLIENT_PORT = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_12 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_13 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_14 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_15 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_16 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_17 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_18 = 0;
    public static final Integer DEFAULT_UINT32_PARAMETER_19 = 0;
    public static final Integer DEFAULT_UINT32_RESULT = 0;
    public static final Long DEFAULT_UINT64_SESSION_ID = 0L;
    public static final String DEFAULT_STR_PARAMETER_22 = "";
    public static final Integer DEFAULT_UINT32_PARAMETER_23 = 0;

    /**
     * UID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uint64_uid;

    /**
     * Tag 2 is a UINT32 varint: key byte 16 (2<<3|0), then 1 to 5 value bytes depending on
     * magnitude.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_command;

    /**
     * Tag 3 is also a varint: a value of 127 takes one byte and 128 takes two.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_seq;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_version;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_5;

    /**
     * Tag 6 stays a varint; only tags 10, 12, 14, 16 and 18 use FIXED32.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_product_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_7;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_8;

    /**
     * Tag 9 is the last varint field before the first FIXED32 tag, 10.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_9;

    /**
     * 客户端IP 
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public final Integer uint32_client_ip;

    /**
     * 客户端Port
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_client_port;

    /**
     * Tag 12 is FIXED32: key byte 101 (12<<3|5) plus 4 value bytes, 5 bytes for any value,
     * including 0.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public final Integer uint32_parameter_12;

    /**
     * Tag 13 goes back to a varint, so small values here cost 2 bytes in total instead of 5.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_13;

    /**
     * Tag 14 is FIXED32: key 117 (14<<3|5) plus 4 bytes.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public final Integer uint32_parameter_14;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_15;

    /**
     * Tag 16 is FIXED32, and its key 133 (16<<3|5) exceeds 127, so the key takes two varint bytes
     * and the field costs 6 bytes. Every tag from 16 to 23 likewise has a 2-byte key.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public final Integer uint32_parameter_16;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_17;

    /**
     * Tag 18 is FIXED32: 2-byte key 149 (18<<3|5) plus 4 bytes, 6 in total.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public final Integer uint32_parameter_18;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_19;

    /**
     * Tag 20 is a varint. Like the other UINT32 fields it is held in a Java Integer, so wire
     * values above 2147483647 appear here as negatives.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_result;

    /**
     * 会话ID
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uint64_session_id;

    /**
     * Tag 22 is STRING: 2-byte key 178 (22<<3|2), a varint length, then the UTF-8 bytes. It is the
     * only non-numeric field.
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_parameter_22;

    /**
     * Tag 23 is the highest known tag. Any tag above it, or any tag not listed here, ends up in
     * the unknown fields.
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uint32_parameter_23;

    /**
     * This convenience form delegates with okio.ByteString.EMPTY, so the message carries no
     * unknown fields. Its arguments run in tag order 1 to 23.
     */
    public CSHead(Long uint64_uid, Integer uint32_command, Integer uint32_seq, Integer uint32_version, Integer uint32_parameter_5, Integer uint32_product_id, Integer uint32_parameter_7, Integer uint32_parameter_8, Integer uint32_parameter_9, Integer uint32_client_ip, Integer uint32_client_port, Integer uint32_parameter_12, Integer uint32_parameter_13, Integer uint32_parameter_14, Integer uint32_parameter_15, Integer uint32_parameter_16, Integer uint32_parameter_17, Integer uint32_parameter_18, Integer uint32_parameter_19, Integer uint32_result, Long uint64_session_id, String str_parameter_22, Integer uint32_parameter_23) {
        this(uint64_uid, uint32_command, uint32_seq, uint32_version, uint32_parameter_5, uint32_product_id, uint32_parameter_7, uint32_parameter_8, uint32_parameter_9, uint32_client_ip, uint32_client_port, uint32_parameter_12, uint32_parameter_13, uint32_parameter_14, uint32_parameter_15, uint32_parameter_16, uint32_parameter_17, uint32_parameter_18, uint32_parameter_19, uint32_result, uint64_session_id, str_parameter_22, uint32_parameter_23, okio.ByteString.EMPTY);
    }

    /**
     * This full form is used by CSHead$Builder.build and therefore by decode. Message keeps
     * ADAPTER and unknownFields, and each field is stored as given, with null meaning absent.
     */
    public CSHead(Long uint64_uid, Integer uint32_command, Integer uint32_seq, Integer uint32_version, Integer uint32_parameter_5, Integer uint32_product_id, Integer uint32_parameter_7, Integer uint32_parameter_8, Integer uint32_parameter_9, Integer uint32_client_ip, Integer uint32_client_port, Integer uint32_parameter_12, Integer uint32_parameter_13, Integer uint32_parameter_14, Integer uint32_parameter_15, Integer uint32_parameter_16, Integer uint32_parameter_17, Integer uint32_parameter_18, Integer uint32_parameter_19, Integer uint32_result, Long uint64_session_id, String str_parameter_22, Integer uint32_parameter_23, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uint64_uid = uint64_uid;
        this.uint32_command = uint32_command;
        this.uint32_seq = uint32_seq;
        this.uint32_version = uint32_version;
        this.uint32_parameter_5 = uint32_parameter_5;
        this.uint32_product_id = uint32_product_id;
        this.uint32_parameter_7 = uint32_parameter_7;
        this.uint32_parameter_8 = uint32_parameter_8;
        this.uint32_parameter_9 = uint32_parameter_9;
        this.uint32_client_ip = uint32_client_ip;
        this.uint32_client_port = uint32_client_port;
        this.uint32_parameter_12 = uint32_parameter_12;
        this.uint32_parameter_13 = uint32_parameter_13;
        this.uint32_parameter_14 = uint32_parameter_14;
        this.uint32_parameter_15 = uint32_parameter_15;
        this.uint32_parameter_16 = uint32_parameter_16;
        this.uint32_parameter_17 = uint32_parameter_17;
        this.uint32_parameter_18 = uint32_parameter_18;
        this.uint32_parameter_19 = uint32_parameter_19;
        this.uint32_result = uint32_result;
        this.uint64_session_id = uint64_session_id;
        this.str_parameter_22 = str_parameter_22;
        this.uint32_parameter_23 = uint32_parameter_23;
    }

    @Override
    public CSHead$Builder newBuilder() {
        // The fresh builder starts empty, so after the copies below it mirrors this message
        // exactly. Editing the builder never changes this message, because these fields are final
        // and hold immutable Integer, Long or String values.
        CSHead$Builder builder = new CSHead$Builder();
        builder.uint64_uid = this.uint64_uid;
        builder.uint32_command = this.uint32_command;
        builder.uint32_seq = this.uint32_seq;
        builder.uint32_version = this.uint32_version;
        builder.uint32_parameter_5 = this.uint32_parameter_5;
        builder.uint32_product_id = this.uint32_product_id;
        builder.uint32_parameter_7 = this.uint32_parameter_7;
        builder.uint32_parameter_8 = this.uint32_parameter_8;
        builder.uint32_parameter_9 = this.uint32_parameter_9;
        builder.uint32_client_ip = this.uint32_client_ip;
        builder.uint32_client_port = this.uint32_client_port;
        builder.uint32_parameter_12 = this.uint32_parameter_12;
        builder.uint32_parameter_13 = this.uint32_parameter_13;
        builder.uint32_parameter_14 = this.uint32_parameter_14;
        builder.uint32_parameter_15 = this.uint32_parameter_15;
        builder.uint32_parameter_16 = this.uint32_parameter_16;
        builder.uint32_parameter_17 = this.uint32_parameter_17;
        builder.uint32_parameter_18 = this.uint32_parameter_18;
        builder.uint32_parameter_19 = this.uint32_parameter_19;
        builder.uint32_result = this.uint32_result;
        builder.uint64_session_id = this.uint64_session_id;
        builder.str_parameter_22 = this.str_parameter_22;
        builder.uint32_parameter_23 = this.uint32_parameter_23;
        // addUnknownFields appends to the builder's empty buffer, so the copy carries the same
        // unknown bytes and redact or build sees them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object short-circuits. A non-CSHead argument, including null, is
        // unequal because instanceof is false for null.
        if(other == this) {
            return true;
        } else if(!(other instanceof CSHead)) {
            return false;
        } else {
            CSHead o = (CSHead)other;
            // Unknown bytes are compared first, then all 23 fields with Internal.equals, which
            // treats two nulls as equal. A message with uint32_seq null therefore differs from one
            // holding 0, since the second would also encode that field.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.uint64_uid, o.uint64_uid) && Internal.equals(this.uint32_command, o.uint32_command) && Internal.equals(this.uint32_seq, o.uint32_seq) && Internal.equals(this.uint32_version, o.uint32_version) && Internal.equals(this.uint32_parameter_5, o.uint32_parameter_5) && Internal.equals(this.uint32_product_id, o.uint32_product_id) && Internal.equals(this.uint32_parameter_7, o.uint32_parameter_7) && Internal.equals(this.uint32_parameter_8, o.uint32_parameter_8) && Internal.equals(this.uint32_parameter_9, o.uint32_parameter_9) && Internal.equals(this.uint32_client_ip, o.uint32_client_ip) && Internal.equals(this.uint32_client_port, o.uint32_client_port) && Internal.equals(this.uint32_parameter_12, o.uint32_parameter_12) && Internal.equals(this.uint32_parameter_13, o.uint32_parameter_13) && Internal.equals(this.uint32_parameter_14, o.uint32_parameter_14) && Internal.equals(this.uint32_parameter_15, o.uint32_parameter_15) && Internal.equals(this.uint32_parameter_16, o.uint32_parameter_16) && Internal.equals(this.uint32_parameter_17, o.uint32_parameter_17) && Internal.equals(this.uint32_parameter_18, o.uint32_parameter_18) && Internal.equals(this.uint32_parameter_19, o.uint32_parameter_19) && Internal.equals(this.uint32_result, o.uint32_result) && Internal.equals(this.uint64_session_id, o.uint64_session_id) && Internal.equals(this.str_parameter_22, o.str_parameter_22) && Internal.equals(this.uint32_parameter_23, o.uint32_parameter_23);
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose hash really is 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if(result == 0) {
            // Starts from the unknown bytes' hash and folds in each field in tag order with
            // multiplier 37. A null field adds 0 after the multiply, so a field set to 0 gives the
            // same hash as one left null, while equals still tells them apart.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uint64_uid != null?this.uint64_uid.hashCode():0);
            result = result * 37 + (this.uint32_command != null?this.uint32_command.hashCode():0);
            result = result * 37 + (this.uint32_seq != null?this.uint32_seq.hashCode():0);
            result = result * 37 + (this.uint32_version != null?this.uint32_version.hashCode():0);
            result = result * 37 + (this.uint32_parameter_5 != null?this.uint32_parameter_5.hashCode():0);
            result = result * 37 + (this.uint32_product_id != null?this.uint32_product_id.hashCode():0);
            result = result * 37 + (this.uint32_parameter_7 != null?this.uint32_parameter_7.hashCode():0);
            result = result * 37 + (this.uint32_parameter_8 != null?this.uint32_parameter_8.hashCode():0);
            result = result * 37 + (this.uint32_parameter_9 != null?this.uint32_parameter_9.hashCode():0);
            result = result * 37 + (this.uint32_client_ip != null?this.uint32_client_ip.hashCode():0);
            result = result * 37 + (this.uint32_client_port != null?this.uint32_client_port.hashCode():0);
            result = result * 37 + (this.uint32_parameter_12 != null?this.uint32_parameter_12.hashCode():0);
            result = result * 37 + (this.uint32_parameter_13 != null?this.uint32_parameter_13.hashCode():0);
            result = result * 37 + (this.uint32_parameter_14 != null?this.uint32_parameter_14.hashCode():0);
            result = result * 37 + (this.uint32_parameter_15 != null?this.uint32_parameter_15.hashCode():0);
            result = result * 37 + (this.uint32_parameter_16 != null?this.uint32_parameter_16.hashCode():0);
            result = result * 37 + (this.uint32_parameter_17 != null?this.uint32_parameter_17.hashCode():0);
            result = result * 37 + (this.uint32_parameter_18 != null?this.uint32_parameter_18.hashCode():0);
            result = result * 37 + (this.uint32_parameter_19 != null?this.uint32_parameter_19.hashCode():0);
            result = result * 37 + (this.uint32_result != null?this.uint32_result.hashCode():0);
            result = result * 37 + (this.uint64_session_id != null?this.uint64_session_id.hashCode():0);
            result = result * 37 + (this.str_parameter_22 != null?this.str_parameter_22.hashCode():0);
            result = result * 37 + (this.uint32_parameter_23 != null?this.uint32_parameter_23.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", " separator, and null fields are
        // omitted entirely.
        if(this.uint64_uid != null) {
            builder.append(", uint64_uid=").append(this.uint64_uid);
        }

        if(this.uint32_command != null) {
            builder.append(", uint32_command=").append(this.uint32_command);
        }

        if(this.uint32_seq != null) {
            builder.append(", uint32_seq=").append(this.uint32_seq);
        }

        if(this.uint32_version != null) {
            builder.append(", uint32_version=").append(this.uint32_version);
        }

        if(this.uint32_parameter_5 != null) {
            builder.append(", uint32_parameter_5=").append(this.uint32_parameter_5);
        }

        if(this.uint32_product_id != null) {
            builder.append(", uint32_product_id=").append(this.uint32_product_id);
        }

        if(this.uint32_parameter_7 != null) {
            builder.append(", uint32_parameter_7=").append(this.uint32_parameter_7);
        }

        if(this.uint32_parameter_8 != null) {
            builder.append(", uint32_parameter_8=").append(this.uint32_parameter_8);
        }

        if(this.uint32_parameter_9 != null) {
            builder.append(", uint32_parameter_9=").append(this.uint32_parameter_9);
        }

        if(this.uint32_client_ip != null) {
            builder.append(", uint32_client_ip=").append(this.uint32_client_ip);
        }

        if(this.uint32_client_port != null) {
            builder.append(", uint32_client_port=").append(this.uint32_client_port);
        }

        if(this.uint32_parameter_12 != null) {
            builder.append(", uint32_parameter_12=").append(this.uint32_parameter_12);
        }

        if(this.uint32_parameter_13 != null) {
            builder.append(", uint32_parameter_13=").append(this.uint32_parameter_13);
        }

        if(this.uint32_parameter_14 != null) {
            builder.append(", uint32_parameter_14=").append(this.uint32_parameter_14);
        }

        if(this.uint32_parameter_15 != null) {
            builder.append(", uint32_parameter_15=").append(this.uint32_parameter_15);
        }

        if(this.uint32_parameter_16 != null) {
            builder.append(", uint32_parameter_16=").append(this.uint32_parameter_16);
        }

        if(this.uint32_parameter_17 != null) {
            builder.append(", uint32_parameter_17=").append(this.uint32_parameter_17);
        }

        if(this.uint32_parameter_18 != null) {
            builder.append(", uint32_parameter_18=").append(this.uint32_parameter_18);
        }

        if(this.uint32_parameter_19 != null) {
            builder.append(", uint32_parameter_19=").append(this.uint32_parameter_19);
        }

        if(this.uint32_result != null) {
            builder.append(", uint32_result=").append(this.uint32_result);
        }

        if(this.uint64_session_id != null) {
            builder.append(", uint64_session_id=").append(this.uint64_session_id);
        }

        if(this.str_parameter_22 != null) {
            builder.append(", str_parameter_22=").append(this.str_parameter_22);
        }

        if(this.uint32_parameter_23 != null) {
            builder.append(", uint32_parameter_23=").append(this.uint32_parameter_23);
        }

        // replace(0, 2, ...) swaps the first field's leading ", " for "CSHead{". With only
        // uint32_seq = 7 the buffer holds ", uint32_seq=7" and becomes "CSHead{uint32_seq=7}".
        // With every field null the buffer is empty, replace clamps its end to length 0, and the
        // result is "CSHead{}". Unknown fields are never printed.
        return builder.replace(0, 2, "CSHead{").append('}').toString();
    }
}
